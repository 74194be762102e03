package unnamed;

import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.ranges.CharRange;

import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import net.lorbetix.write.tifinagh.R;

public final class ImageDetailViewHolder extends BaseItemViewHolder
    implements DetailNumberHolder, PopupMenu.OnMenuItemClickListener {

    public BillingProvider presenter;
    public TextView title;
    public ImageView iv;
    public ImageButton menuButton;
    public View shareButton;

    public final void bind(final BaseTtsAdActivity a, String url, int titleRes) {
        setBillingProvider(a);
        title.setText(titleRes);
        ImageView iv = this.iv;
        Context context = iv.getContext();
        ImageLoader imageLoader = ImageLoaderHolder.get(context);
        Context builderContext = iv.getContext();
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(builderContext);
        requestBuilder.data(url);
        requestBuilder.targetView(iv);
        ImageRequest imageRequest = requestBuilder.build();
        imageLoader.load(imageRequest);
        setClickListeners();
    }

    @Override
    public void setBillingProvider(BillingProvider presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClear() {
        setBillingProvider(null);
    }

    public BillingProvider getPresenter() {
        return presenter;
    }

    @Override
    public void onClick(View view) {
        BillingProvider presenter = getPresenter();
        PopupMenu popupMenu = new PopupMenu(menuButton.getContext(), menuButton);
        popupMenu.inflate(R.menu.menu_detail_image);
        boolean menuVisibility;
        if (presenter != null) {
            OutputState outputState = presenter.getOutputState();
            ImageData itemLiveDataVal = (ImageData) outputState.getItemLiveData().getValue();
            KeyInfo currentKeyData = (KeyInfo) outputState.getStatusLiveData().getValue();
            BillingRepository callback = outputState.getCallbacks();
            if (itemLiveDataVal != null && currentKeyData != null) {
                // FIXME extract to method and remove duplicate
                int keyFirstByte = currentKeyData.getSeed();
                String model = DeviceCache.getDeviceName();
                if (model == null || StringsKt.isBlank(model)) {
                    model = Build.MODEL;
                    DeviceCache.setDeviceName(model);
                }
                String modelName = model;
                if (model == null) {
                    modelName = "unknown~";
                }
                boolean seedMatches = keyFirstByte % 10 == Math.abs(modelName.hashCode() % 10);
                if (seedMatches) {
                    int seed = currentKeyData.getSeed();
                    String code = itemLiveDataVal.getText();
                    StringBuilder sinvolveResult = new StringBuilder(code.length());
                    for (int index = 0; index < code.length(); index++) {
                        char c = code.charAt(index);
                        // control chars and chars above '\uD7FB' are dropped
                        if (!RangesKt.until('\u0000', '\b').contains(c) && new CharRange('\b', '\uD7FB').contains(c)) {
                            int position = sinvolveResult.length();
                            int i = 55284 / (position % 7 + 2);
                            char unicodeChar;
                            if (i < 0) {
                                throw new IllegalStateException(i + "?");
                            } else {
                                int v = c - (position % 3 == 0 ? (seed - position) + i : seed / (position + 1) + position + i) % 55284;
                                int below = 8 - v;
                                if (below <= 0) {
                                    unicodeChar = (char) v;
                                } else {
                                    below--;
                                    unicodeChar = (char) (55291 - below);
                                }
                            }
                            sinvolveResult.append(unicodeChar);
                        }
                    }
                    String sinvolve = sinvolveResult.toString();
                    // count characters between 'r' and 'z'
                    int counter = 0;
                    for (int index = 0; index < sinvolve.length(); index++) {
                        char c = sinvolve.charAt(index);
                        if (new CharRange('\u0072', '\u007a').contains(c)) {
                            counter++;
                        }
                    }
                    boolean hasThreeMarks = counter == 3;
                    boolean expired = false;
                    if (hasThreeMarks) {
                        // FIXME extract to method and remove duplicate
                        long currentTime = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                        int lastRef = itemLiveDataVal.getTimestamp();
                        int minutesTimeSinceEpoch = lastRef >> 16 << 2;
                        int residue = lastRef % 65536 << 15;
                        long minutesTimeFromDbRefs = minutesTimeSinceEpoch + residue;
                        long timeDiff = currentTime - minutesTimeFromDbRefs;
                        timeDiff = Math.abs(timeDiff);
                        expired = !(timeDiff <= 14400);
                    }
                    if (expired) {
                        RecordRemover.remove(callback);
                        menuVisibility = false;
                    } else {
                        menuVisibility = hasThreeMarks;
                    }
                } else {
                    menuVisibility = false;
                }
            } else {
                menuVisibility = false;
            }
        } else {
            menuVisibility = false;
        }
        if (!menuVisibility) {
            ViewUnitsKt.setMenuItemLocked$default(popupMenu, R.id.action_share, false, 2, null);
        }
        LetterMenuUtils.hideReportIfEnglish(popupMenu);
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item != null && item.getItemId() == R.id.action_share) {
            BillingProvider presenter = getPresenter();
            if (presenter != null) {
                OutputState outputState = presenter.getOutputState();
                ImageData itemLiveDataVal = (ImageData) outputState.getItemLiveData().getValue();
                KeyInfo currentKeyData = (KeyInfo) outputState.getStatusLiveData().getValue();
                BillingRepository callback = outputState.getCallbacks();
                boolean shareAllowed;
                if (itemLiveDataVal != null && currentKeyData != null) {
                    int keyFirstByte = currentKeyData.getSeed();
                    String model = DeviceCache.getDeviceName();
                    if (model == null || StringsKt.isBlank(model)) {
                        model = Build.MODEL;
                        DeviceCache.setDeviceName(model);
                    }
                    String modelName = model;
                    if (model == null) {
                        modelName = "unknown~";
                    }
                    boolean seedMatches = keyFirstByte % 10 == Math.abs(modelName.hashCode() % 10);
                    boolean menuVisibility;
                    if (seedMatches) {
                        int seed = currentKeyData.getSeed();
                        String code = itemLiveDataVal.getText();
                        StringBuilder sinvolveResult = new StringBuilder(code.length());
                        for (int index = 0; index < code.length(); index++) {
                            char c = code.charAt(index);
                            // control chars and chars above '\uD7FB' are dropped
                            if (!RangesKt.until('\u0000', '\b').contains(c) && new CharRange('\b', '\uD7FB').contains(c)) {
                                int position = sinvolveResult.length();
                                int i = 55284 / (position % 7 + 2);
                                char unicodeChar;
                                if (i < 0) {
                                    throw new IllegalStateException(i + "?");
                                } else {
                                    int v = c - (position % 3 == 0 ? (seed - position) + i : seed / (position + 1) + position + i) % 55284;
                                    int below = 8 - v;
                                    if (below <= 0) {
                                        unicodeChar = (char) v;
                                    } else {
                                        below--;
                                        unicodeChar = (char) (55291 - below);
                                    }
                                }
                                sinvolveResult.append(unicodeChar);
                            }
                        }
                        String sinvolve = sinvolveResult.toString();
                        // count characters between 'r' and 'z'
                        int counter = 0;
                        for (int index = 0; index < sinvolve.length(); index++) {
                            char c = sinvolve.charAt(index);
                            if (new CharRange('\u0072', '\u007a').contains(c)) {
                                counter++;
                            }
                        }
                        boolean hasThreeMarks = counter == 3;
                        boolean expired = false;
                        if (hasThreeMarks) {
                            // FIXME extract to method and remove duplicate
                            long currentTime = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                            int lastRef = itemLiveDataVal.getTimestamp();
                            int minutesTimeSinceEpoch = lastRef >> 16 << 2;
                            int residue = lastRef % 65536 << 15;
                            long minutesTimeFromDbRefs = minutesTimeSinceEpoch + residue;
                            long timeDiff = currentTime - minutesTimeFromDbRefs;
                            timeDiff = Math.abs(timeDiff);
                            expired = !(timeDiff <= 14400);
                        }
                        if (expired) {
                            RecordRemover.remove(callback);
                            menuVisibility = false;
                        } else {
                            menuVisibility = hasThreeMarks;
                        }
                    } else {
                        menuVisibility = false;
                    }
                    shareAllowed = menuVisibility;
                } else {
                    shareAllowed = false;
                }
                if (shareAllowed) {
                    ImageView iv = this.iv;
                    Context context = iv.getContext();
                    ClipboardShareHelper.shareViewAsImage(iv, -1, context);
                } else {
                    presenter.requestPurchase();
                }
            }
        }
        return true;
    }

    public final void setClickListeners() {
        menuButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    protected ImageDetailViewHolder() {
        super(null);
    }

}
