package unnamed;

import kotlin.text.StringsKt;
import androidx.lifecycle.Observer;
import kotlin.ranges.CharRange;
import kotlin.ranges.RangesKt;

import android.os.Build;
import android.view.View;

public final class ValidationObserver<T> implements Observer<T> {
    public final KeyboardInputService presenter;
    @Override
    public final void onChanged(T t) {
        ImageData imageData = (ImageData) t;
        KeyboardInputService baseInputService = this.presenter;
        boolean valid = false;
        if (imageData == null) {
            OutputState modelState = baseInputService.getAppViewModel();
            ImageData imageData2 = (ImageData)modelState.getItemLiveData().getValue();
            KeyInfo keyInfo = (KeyInfo) modelState.getStatusLiveData().getValue();
            BillingRepository repository = modelState.getCallbacks();
            if (imageData2 != null && keyInfo != null) {
                int deviceCheck = keyInfo.getSeed();
                String deviceName = DeviceCache.getDeviceName();
                if (deviceName == null || StringsKt.isBlank(deviceName)) {
                    deviceName = Build.MODEL;
                    DeviceCache.setDeviceName(deviceName);
                }
                String name = deviceName != null ? deviceName : "unknown~";
                if (deviceCheck % 10 == Math.abs(name.hashCode() % 10)) {
                    int checkValue = keyInfo.getSeed(); 
                    String s = imageData2.getText();
                    StringBuilder sb = new StringBuilder(s.length());
                    int i = 0;
                    while (i < s.length()) {
                        char charAt = s.charAt(i);
                        // keeps only BMP characters from '\b' on, dropping control characters
                        if (!RangesKt.until((char)0, (char)8).contains(charAt) && new CharRange('\b', '\ud7fb').contains(charAt)) {
                            int length = sb.length();
                            int offset = 55284 / (length % 7 + 2);
                            if (offset < 0) {
                                throw new IllegalStateException(offset + "?");
                            } else {
                                int decoded = charAt - ((length % 3 != 0 ? checkValue / (length + 1) + length + offset : checkValue - length + offset) % 55284);
                                // values below the start char wrap around to the top of the range
                                int underflow = 8 - decoded;
                                if (underflow > 0) {
                                    underflow--;
                                    decoded = 55291 - underflow;
                                }
                                sb.append((char) decoded);
                            }
                        }
                        ++i;
                    }
                    String string = sb.toString();
                    int n = 0;
                    for (int j = 0; j < string.length(); ++j) {
                        if (new CharRange('r', 'z').contains(string.charAt(j))) {
                            ++n;
                        }
                    }
                    boolean todo = n == 3;
                    if (todo) {
                        long minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                        int checksum = imageData2.getChecksum();
                        if (Math.abs(minutes - (long) ((checksum % 65536 << 15) + (checksum >> 16 << 2))) > 14400L) {
                            RecordRemover.remove(repository);
                        } else {
                            valid = todo;
                        }
                    }
                }
            }
        } else {
            OutputState state1 = baseInputService.getAppViewModel();
            KeyInfo keyInfo2 = (KeyInfo) state1.getStatusLiveData().getValue();
            BillingRepository repository2 = state1.getCallbacks();
            if (keyInfo2 != null) {
                int deviceCheck2 = keyInfo2.getSeed();
                String deviceName2 = DeviceCache.getDeviceName();
                if (deviceName2 == null || StringsKt.isBlank(deviceName2)) {
                    deviceName2 = Build.MODEL;
                    DeviceCache.setDeviceName(deviceName2);
                }
                String name2 = deviceName2 != null ? deviceName2 : "unknown~";
                if (deviceCheck2 % 10 == Math.abs(name2.hashCode() % 10)) {
                    int checkValue = keyInfo2.getSeed();
                    String data = imageData.getText();
                    StringBuilder sb2 = new StringBuilder(data.length());
                    char c;
                    int index = 0;
                    while (index < data.length()) {
                        c = data.charAt(index);
                        if (!RangesKt.until('\u0000', '\b').contains(c) && new CharRange('\b', '\ud7fb').contains(c)) {
                            int length2 = sb2.length();
                            int offset2 = 55284 / (length2 % 7 + 2);
                            if (offset2 < 0) {
                                throw new IllegalStateException(offset2 + "?");
                            }
                            int decoded2;
                            if (length2 % 3 != 0) {
                                decoded2 = c - (checkValue / (length2 + 1) + length2 + offset2) % 55284;
                            } else {
                                decoded2 = c - (checkValue - length2 + offset2) % 55284;
                            }
                            int underflow2 = 8 - decoded2;
                            char decodedChar;
                            if (underflow2 <= 0) {
                                decodedChar = (char) decoded2;
                            } else {
                                underflow2--;
                                decodedChar = (char) (55291 - underflow2);
                            }
                            sb2.append(decodedChar);
                        }
                        ++index;
                    }
                    String string2 = sb2.toString();
                    int count = 0;
                    for (int j = 0; j < string2.length(); ++j) {
                        c = string2.charAt(j);
                        if (new CharRange('r', 'z').contains(c)) {
                            ++count;
                        }
                    }
                    valid = count == 3;
                    if (!valid) {
                        valid = false;
                    } else {
                        long epoch = 1590750000000L;
                        long millisPerSecond = 1000;
                        long secondsPerMinute = 60;
                        long minutes = (System.currentTimeMillis() - epoch) / millisPerSecond / secondsPerMinute;
                        int checksum = imageData.getChecksum();
                        if (Math.abs(minutes - (long) ((checksum % 65536 << 15) + (checksum >> 16 << 2))) > 14400L) {
                            RecordRemover.remove(repository2);
                            valid = false;
                        }
                    }
                }
            }
        }
        baseInputService.getInputController().setPremiumEnabled(valid);
        View rootView = baseInputService.getContentView();
        if (rootView != null) {
            ViewUtils.setVisible(rootView, !valid);
        }
    }

    public ValidationObserver(final KeyboardInputService kbd) {
        this.presenter = kbd;
    }
}
