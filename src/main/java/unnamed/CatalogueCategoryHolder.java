package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.ranges.CharRange;
import kotlin.text.StringsKt;
import net.lorbetix.util.view.MyCardViewUncoloredCategoryOptions;
import net.lorbetix.write.tifinagh.R;

public final class CatalogueCategoryHolder extends BaseItemViewHolder implements DetailNumberHolder {

    public final MyCardViewUncoloredCategoryOptions categoryOptions;

    public final CatalogueAdapter adapter;

    public RecyclerView.RecycledViewPool viewPool;

    public int lastViewType;

    public LinearLayoutManager layoutManager;

    public AlphabetData data;

    public BillingProvider presenter;

    public TypefaceProvider formatter;

    public OpenLetterListener linkResolver;

    public CatalogueCategoryHolder(RecyclerView.RecycledViewPool viewPool, View parent) {
        super(parent);
        this.viewPool = viewPool;

        MyCardViewUncoloredCategoryOptions options = (MyCardViewUncoloredCategoryOptions) parent.findViewById(R.id.cv_category_catalogue);
        options.getViewPager().setRecycledViewPool(getViewPool());
        categoryOptions = options;

        adapter = new CatalogueAdapter(data, formatter, getPresenter(), linkResolver);

        lastViewType = -1;

        cachedSmallHeight = -1;
        cachedLargeHeight = -1;
    }

    @Override
    public void setBillingProvider(BillingProvider presenter) {
        this.presenter = presenter;
    }

    public int cachedSmallHeight;
    public int cachedLargeHeight;

    @SuppressLint("WrongConstant")
    @NonNull
    public final LinearLayoutManager createLayoutManager(@NonNull Context context, int prefs, int widthDp) {
        LinearLayoutManager manager;
        int inc;
        int span;

        if ((prefs & 4) > 0) {
            span = widthDp <= 1 ? 7 : widthDp;
            manager = new GridLayoutManager(context, span, (prefs & 1) > 0 ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false);
            manager.setItemPrefetchEnabled(true);
            inc = 7 * 8;
        } else {
            manager = new LinearLayoutManager(context, (prefs & 1) > 0 ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false);
            manager.setItemPrefetchEnabled(true);
            inc = 8;
        }
        manager.setInitialPrefetchItemCount(inc);

        return manager;
    }

    @Override
    public void onClear() {
        adapter.clear();
        data = null;
        setBillingProvider(null);
        formatter = null;
        linkResolver = null;
    }

    @Override
    public void onClick(View v) {
        BillingProvider presenter = getPresenter();
        if (presenter != null) {
            OutputState record = presenter.getOutputState();
            ImageData licenseData = record.getItemLiveData().getValue();
            KeyInfo keyInfo = record.getStatusLiveData().getValue();
            BillingRepository billingRepository = record.getCallbacks();

            boolean invalidKey = false;

            if (licenseData != null && keyInfo != null) {
                int shift = keyInfo.getSeed();
                String deviceName = DeviceCache.getDeviceName();
                if (deviceName == null || StringsKt.isBlank(deviceName)) {
                    DeviceCache.setDeviceName(deviceName = Build.MODEL);
                }
                if (deviceName == null) {
                    deviceName = "unknown~";
                }

                if (shift % 10 == Math.abs(deviceName.hashCode() % 10)) {
                    final int chars = keyInfo.getSeed();
                    final int seed = chars;
                    final int startChar = '\b';
                    final int lastChar = 55291;
                    final String text = licenseData.getText();
                    final StringBuilder stringBuilder = new StringBuilder(text.length());
                    // seed-based decoding; control characters and characters past lastChar are skipped
                    for (int index = 0; index < text.length(); index++) {
                        char ch = text.charAt(index);
                        if (!(new CharRange('\u0000', (char) 7).contains(ch)) && (new CharRange((char) startChar, (char) lastChar).contains(ch))) {
                            final int skew = stringBuilder.length() % 7;
                            final int length = 55284 / (2 + skew);
                            if (length < 0) {
                                throw new IllegalStateException(length + "?");
                            } else {
                                final int modulo;
                                if (stringBuilder.length() % 3 != 0) {
                                    modulo = (seed / (1 + stringBuilder.length()) + stringBuilder.length() + length) % 55284;
                                } else {
                                    modulo = (seed - stringBuilder.length() + length) % 55284;
                                }
                                int targetCode = ch - modulo;

                                final char decoded;
                                if (startChar - targetCode <= 0) {
                                    decoded = (char) targetCode;
                                } else {
                                    int extra = startChar - targetCode - 1;
                                    decoded = (char) (lastChar - extra);
                                }
                                stringBuilder.append(decoded);
                            }
                        }
                    }
                    String group = stringBuilder.toString();
                    int rangeCount = 0;
                    for (int position = 0; position < group.length(); position++) {
                        char letter = group.charAt(position);
                        if (new CharRange('r', 'z').contains(letter)) {
                            rangeCount++;
                        }
                    }

                    final int count3 = rangeCount;
                    invalidKey = count3 == 3;

                    if (invalidKey) {
                        long deltaMinutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                        int packedTime = licenseData.getTimestamp();
                        int signedTime = (packedTime % 65536 << 15) + (packedTime >> 16 << 2);
                        if (Math.abs(deltaMinutes - signedTime) > 60 * 240) {
                            invalidKey = false;
                            RecordRemover.remove(billingRepository);
                        }
                    }
                }
            }

            if (!invalidKey) {
                presenter.requestPurchase();
            }
        }
    }

    public final LinearLayoutManager obtainLayoutManager(Context context, int flags) {
        LinearLayoutManager manager = (flags == lastViewType ? layoutManager : null);
        if (manager == null) {
            layoutManager = manager = createLayoutManager(context, flags, 1);
        }
        return manager;
    }

    public BillingProvider getPresenter() {
        return presenter;
    }

    public final int getCardHeight(Context context, int flags) {
        int cardHeight;
        if ((flags & 4) > 0) {
            cardHeight = cachedLargeHeight;
            if (cardHeight < 0) {
                cardHeight = (int) ViewUnitsKt.dpToPx(context.getResources(), 348);
                cachedLargeHeight = cardHeight;
            }

        } else {
            cardHeight = cachedSmallHeight;
            if (cardHeight < 0) {
                cardHeight = (int) ViewUnitsKt.dpToPx(context.getResources(), 60);
                cachedSmallHeight = cardHeight;
            }

        }
        return cardHeight;
    }

    @NonNull
    public final RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }

    public final void bind(AlphabetData data, OpenLetterListener linkResolver, TypefaceProvider formatter, BillingProvider presenter) {
        this.data = data;
        Context context = categoryOptions.getContext();
        categoryOptions.bindPager(adapter, getCardHeight(context, data.getCount()), obtainLayoutManager(context, data.getCount()));

        setBillingProvider(presenter);
        this.formatter = formatter;

        int symbol = data.getOffset();
        String fontClass = data.getDescription();

        CharSequence categoryTitle;

        categoryTitle = (fontClass == null) ? null : SpanFactory.withTypeface(formatter.getTypeface(fontClass), data.getTitle());
        if (categoryTitle == null) {
            categoryTitle = data.getTitle();
        }

        if (symbol != -1) {
            categoryOptions.bindTitleAndIcon(categoryOptions.getTitle(), categoryOptions.getCharIcon(), symbol, -1, categoryTitle);
        } else {
            String subtitle = data.getSubtitle();
            categoryOptions.bindPlainText(categoryOptions.getTitle(), categoryOptions.getCharIcon(), subtitle == null ? "?" : subtitle, categoryTitle);
        }

        OutputState record = presenter.getOutputState();
        ImageData licenseData = record.getItemLiveData().getValue();
        KeyInfo keyInfo = record.getStatusLiveData().getValue();
        BillingRepository billingRepository = record.getCallbacks();

        boolean invalidKey = false;

        if (licenseData != null && keyInfo != null) {
            int shift = keyInfo.getSeed();
            String deviceName = DeviceCache.getDeviceName();
            if (deviceName == null || StringsKt.isBlank(deviceName)) {
                DeviceCache.setDeviceName(deviceName = Build.MODEL);
            }
            if (deviceName == null) {
                deviceName = "unknown~";
            }

            if (shift % 10 == Math.abs(deviceName.hashCode() % 10)) {
                final int chars = keyInfo.getSeed();
                final int seed = chars;
                final int startChar = '\b';
                final int lastChar = 55291;
                final String text = licenseData.getText();
                final StringBuilder stringBuilder = new StringBuilder(text.length());
                // seed-based decoding; control characters and characters past lastChar are skipped
                for (int index = 0; index < text.length(); index++) {
                    char ch = text.charAt(index);
                    if (!(new CharRange('\u0000', (char) 7).contains(ch)) && (new CharRange((char) startChar, (char) lastChar).contains(ch))) {
                        final int skew = stringBuilder.length() % 7;
                        final int length = 55284 / (2 + skew);
                        if (length < 0) {
                            throw new IllegalStateException(length + "?");
                        } else {
                            final int modulo;
                            if (stringBuilder.length() % 3 != 0) {
                                modulo = (seed / (1 + stringBuilder.length()) + stringBuilder.length() + length) % 55284;
                            } else {
                                modulo = (seed - stringBuilder.length() + length) % 55284;
                            }
                            int targetCode = ch - modulo;

                            final char decoded;
                            if (startChar - targetCode <= 0) {
                                decoded = (char) targetCode;
                            } else {
                                int extra = startChar - targetCode - 1;
                                decoded = (char) (lastChar - extra);
                            }
                            stringBuilder.append(decoded);
                        }
                    }
                }
                String group = stringBuilder.toString();
                int rangeCount = 0;
                for (int position = 0; position < group.length(); position++) {
                    char letter = group.charAt(position);
                    if (new CharRange('r', 'z').contains(letter)) {
                        rangeCount++;
                    }
                }

                final int count3 = rangeCount;
                invalidKey = count3 == 3;

                if (invalidKey) {
                    long deltaMinutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                    int packedTime = licenseData.getTimestamp();
                    int signedTime = (packedTime % 65536 << 15) + (packedTime >> 16 << 2);
                    if (Math.abs(deltaMinutes - signedTime) > 60 * 240) {
                        invalidKey = false;
                        RecordRemover.remove(billingRepository);
                    }
                }
            }
        }

        adapter.bind(data, linkResolver, presenter, formatter);
        if (data.getId() > 1) {
            categoryOptions.getViewPager().post(new Runnable() {
                @Override
                public final void run() {
                    LinearLayoutManager lm = layoutManager;
                    if (lm instanceof GridLayoutManager
                            || lm != null) {
                        lm.scrollToPosition(data.getSize());
                    }
                }
            });
        }
        categoryOptions.setOnClickListener(this);
        categoryOptions.bindOverflow(invalidKey, this);
        categoryOptions.getOverflow().setVisibility(invalidKey ? View.GONE : View.VISIBLE);
    }


}
