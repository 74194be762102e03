package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.CharRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import net.lorbetix.write.tifinagh.R;

public final class CardAdapter extends RecyclerView.Adapter<BaseItemViewHolder> {
    public final ChartBuilder items;
    public final RecyclerView.RecycledViewPool viewPool;
    public final OpenLetterListener listener;
    public final ResultCallback opener;
    public final BaseTtsAdActivity fontResolver;
    public final Unlocker unlocker;
    public final Analyzer ras;
    public final PlayListener onPlayListener;
    public final DictionaryRef onPlayNameListener;
    public final TextSink onRequestListener;
    public final BillingProvider billingProvider;
    public final AbstractCharacterDetailFragment detailFragment;
    public int selectedPosition;

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public final int indexOfFirstTypeZero() {
        Iterator<CacheKey> iterator = this.items.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            if (iterator.next().getOwner().getViewType() == 0) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public final void updateItemById(long id, int viewType) {
        int index = this.items.findIndexById(id, viewType);
        if (index >= 0) {
            this.notifyItemChanged(index);
        } else {
            index = this.items.insertItemAt(id, viewType);
            this.notifyItemInserted(index);
        }

    }

    @Override
    public BaseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater.from(parent.getContext());
        BaseItemViewHolder viewHolder = AlphabetList.instance.createItemHolder(this.fontResolver, parent, this.unlocker, this.billingProvider, this.onRequestListener, viewType, this.listener, this.opener, this.viewPool, this.onPlayNameListener, this.onPlayListener);
        if (viewHolder == null) {
            switch(viewType) {
            case 0:
                viewHolder = (BaseItemViewHolder)this.createCharacterTopHolder(parent);
                break;
            case 1:
            case 21:
                viewHolder = (BaseItemViewHolder)this.createPhonemeHolder(parent);
                break;
            case 2:
                viewHolder = (BaseItemViewHolder)this.createNumberHolder(parent);
                break;
            case 3:
                viewHolder = (BaseItemViewHolder)this.createLetterEquivalentHolder(parent);
                break;
            case 4:
                viewHolder = (BaseItemViewHolder)this.createDescriptionHolder(parent);
                break;
            case 5:
                viewHolder = (BaseItemViewHolder)this.createNativeNameHolder(parent);
                break;
            case 6:
                viewHolder = (BaseItemViewHolder)this.createRunePoemHolder(parent);
                break;
            case 7:
            case 8:
            case 11:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            default:
                viewHolder = (BaseItemViewHolder)(new CharacterTopHolder(parent));
                break;
            case 9:
                viewHolder = (BaseItemViewHolder)this.createLetterEvolutionHolder(parent);
                break;
            case 10:
                viewHolder = (BaseItemViewHolder)this.createLetterCategoryHolder(parent);
                break;
            case 12:
                viewHolder = (BaseItemViewHolder)this.createNativeNameVocalizedHolder(parent);
                break;
            case 13:
                viewHolder = (BaseItemViewHolder)this.createVideoSelectorHolder(parent);
                break;
            case 19:
                viewHolder = (BaseItemViewHolder)this.createNativeNameVisualizedHolder(parent);
                break;
            case 20:
                viewHolder = (BaseItemViewHolder)this.createEvolutionViewHolder(parent);
                break;
            case 22:
                viewHolder = (BaseItemViewHolder)this.createCategoryOptionsHolder(parent);
                break;
            case 23:
                viewHolder = (BaseItemViewHolder)this.createNativeNameSingleHolder(parent);
                break;
            case 24:
                viewHolder = (BaseItemViewHolder)this.createDescriptionSoundHolder(parent);
                break;
            case 33:
                viewHolder = (BaseItemViewHolder)this.createEvolutionComboHolder(parent);
                break;
            case 30: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_cognates, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inflate(R.layout.card_cognates, parent, false)");
                viewHolder = (BaseItemViewHolder)(new RecyclerPoolHolder(this.viewPool, view));
                break;
            }
            case 31:
            case 32:
                viewHolder = (BaseItemViewHolder)this.createComplexDescriptionHolder(parent);
                break;
            case 34: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_complex_description_image_small, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inflate(R.layout.card_complex_description_image_small, parent, false)");
                viewHolder = (BaseItemViewHolder)(new ImageBannerHolder(this.viewPool, view));
                break;
            }
            }
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CacheKey key = (CacheKey)this.items.get(position);
        AlphabetBase item = key.getOwner();
        int viewType = holder.getItemViewType();
        String fallbackDeviceName = "unknown~";
        boolean collapsible = false;
        bind: {
            switch(viewType) {
            case 0: {
                LetterItem topItem = (LetterItem)item;
                ((CharacterTopHolder)holder).bindTop(topItem, this.fontResolver, topItem);
                break bind;
            }
            case 1:
                if (item instanceof PhonemeItem) {
                    ((IpaViewHolder)holder).bindItem(this.onRequestListener, ((PhonemeItem)item).getPhoneme(), this.onPlayNameListener, this.ras, this.billingProvider, null, this.fontResolver);
                    break bind;
                }
                if (item instanceof LanguageWordEntry && holder instanceof IpaViewHolder) {
                    IpaViewHolder ipaHolder = (IpaViewHolder)holder;
                    LanguageWordEntry entry = (LanguageWordEntry)item;
                    String transcription = entry.scriptKey;
                    Intrinsics.checkNotNull(transcription);
                    ipaHolder.bindPhoneme(transcription, entry.id, this.onRequestListener, this.billingProvider, this.fontResolver);
                    break bind;
                }
                break;
            case 2: {
                CharacterDetailNumberViewHolder numberHolder = (CharacterDetailNumberViewHolder)holder;
                TextSink requestListener = this.onRequestListener;
                BillingProvider billing = this.billingProvider;
                AlphabetSpec spec = (AlphabetSpec)item;
                OutputState state = billing.getOutputState();
                ImageData purchase = (ImageData)state.getItemLiveData().getValue();
                KeyInfo keyInfo = (KeyInfo)state.getStatusLiveData().getValue();
                BillingRepository callbacks = state.getCallbacks();
                boolean licensed;
                if (purchase != null && keyInfo != null) {
                    int seedKey = keyInfo.getSeed();
                    String deviceName = DeviceCache.getDeviceName();
                    if (deviceName == null || StringsKt.isBlank(deviceName)) {
                        deviceName = Build.MODEL;
                        DeviceCache.setDeviceName(deviceName);
                    }
                    String device = deviceName != null ? deviceName : fallbackDeviceName;
                    if (seedKey % 10 == Math.abs(device.hashCode() % 10)) {
                        int seed = keyInfo.getSeed();
                        String payload = purchase.getText();
                        // decode the payload with the key as seed; control chars and chars outside the range are dropped
                        StringBuilder builder = new StringBuilder(payload.length());
                        for (int index = 0; index < payload.length(); index++) {
                            char charAt = payload.charAt(index);
                            if (!RangesKt.until('\0', '\b').contains(charAt) && new CharRange('\b', '\ud7fb').contains(charAt)) {
                                int length = builder.length();
                                int offset = 55284 / (length % 7 + 2);
                                if (offset < 0) {
                                    throw new IllegalStateException(offset + "?");
                                }
                                int decoded = charAt - (length % 3 == 0 ? seed - length + offset
                                        : seed / (length + 1) + length + offset) % 55284;
                                int below = 8 - decoded;
                                char c;
                                if (below <= 0) {
                                    c = (char) decoded;
                                } else {
                                    below--;
                                    c = (char) (55291 - below);
                                }
                                builder.append(c);
                            }
                        }
                        CharSequence sequence = builder.toString();
                        Intrinsics.checkNotNullExpressionValue(sequence,
                                "StringBuilder(length).also {\n        forEach { c ->\n            when (c) {\n                in '\\u0000' until startChar -> {\n                    //drop control chars\n//                    println(\"Dropping $c\")\n                }\n                in startChar..lastChar -> {\n                    it.append(sinvolve(seed, it.length, c))\n                }\n                else -> {\n//                    println(\"Dropping $c (non-bmp)\")\n                    // drop non BMP chars\n                }\n            }\n        }\n    }.toString()");
                        int markerCount = 0;
                        for (int index = 0; index < sequence.length(); index++) {
                            char charAt = sequence.charAt(index);
                            if (new CharRange('r', 'z').contains(charAt)) {
                                markerCount++;
                            }
                        }
                        if (markerCount == 3) {
                            licensed = true;
                        } else {
                            licensed = false;
                        }
                        if (licensed) {
                            long minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                            int stamp = purchase.getTimestamp();
                            if (Math.abs(minutes - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L) {
                                RecordRemover.remove(callbacks);
                                licensed = false;
                            }
                        } else {
                            licensed = false;
                        }
                    } else {
                        licensed = false;
                    }
                } else {
                    licensed = false;
                }
                numberHolder.setup2(requestListener, billing, spec, licensed);
                break bind;
            }
            case 3: {
                CharacterViewHolder4 equivalentHolder = (CharacterViewHolder4)holder;
                TransliterationScheme equivalent = (TransliterationScheme)item;
                equivalentHolder.bindData(equivalent, SpanFactory.withTypeface(this.fontResolver.getTypeface(equivalent.getAlphabet()), equivalent.getDisplay()), this.billingProvider);
                break bind;
            }
            case 4:
                ((DescriptionHolder)holder).bind(this.onPlayListener, this.onRequestListener, this.billingProvider, this.fontResolver, (LanguageWordEntry)item);
                break bind;
            case 5: {
                NativeNameItem nativeName = (NativeNameItem)item;
                ((NativeNameHolder)holder).bind(this.onRequestListener, this.billingProvider, nativeName, SpanFactory.withTypeface(this.fontResolver.getTypeface(nativeName.getAlphabet()), nativeName.getText()));
                break bind;
            }
            case 6: {
                RunePoemViewHolder poemHolder = (RunePoemViewHolder)holder;
                TextSink requestListener = this.onRequestListener;
                LexicalToken token = (LexicalToken)item;
                SpannableStringBuilder symbolText = SpanFactory.withTypeface(this.fontResolver.getTypeface("ElderFuthark"), String.valueOf(token.getSymbol()));
                BillingProvider billing = this.billingProvider;
                BaseTtsAdActivity resolver = this.fontResolver;
                Context context = poemHolder.getItemView().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "holder.parent.context");
                poemHolder.bind(requestListener, token, symbolText, billing, resolver, context);
                break bind;
            }
            case 7: {
                EmptySheetFragment sheetHolder = (EmptySheetFragment)holder;
                OutputState state = this.billingProvider.getOutputState();
                ImageData purchase = (ImageData)state.getItemLiveData().getValue();
                KeyInfo keyInfo = (KeyInfo)state.getStatusLiveData().getValue();
                BillingRepository callbacks = state.getCallbacks();
                if (purchase != null && keyInfo != null) {
                    int seedKey = keyInfo.getSeed();
                    String deviceName = DeviceCache.getDeviceName();
                    if (deviceName == null || StringsKt.isBlank(deviceName)) {
                        deviceName = Build.MODEL;
                        DeviceCache.setDeviceName(deviceName);
                    }
                    String device = deviceName != null ? deviceName : fallbackDeviceName;
                    if (seedKey % 10 == Math.abs(device.hashCode() % 10)) {
                        int seed = keyInfo.getSeed();
                        String payload = purchase.getText();
                        // decode the payload with the key as seed; control chars and chars outside the range are dropped
                        StringBuilder builder = new StringBuilder(payload.length());
                        for (int index = 0; index < payload.length(); index++) {
                            char charAt = payload.charAt(index);
                            if (!RangesKt.until('\0', '\b').contains(charAt) && new CharRange('\b', '\ud7fb').contains(charAt)) {
                                int length = builder.length();
                                int offset = 55284 / (length % 7 + 2);
                                if (offset < 0) {
                                    throw new IllegalStateException(offset + "?");
                                }
                                int decoded = charAt - (length % 3 == 0 ? seed - length + offset
                                        : seed / (length + 1) + length + offset) % 55284;
                                int below = 8 - decoded;
                                if (below > 0) {
                                    below--;
                                    decoded = 55291 - below;
                                }
                                builder.append((char) decoded);
                            }
                        }
                        CharSequence sequence = builder.toString();
                        Intrinsics.checkNotNullExpressionValue(sequence,
                                "StringBuilder(length).also {\n        forEach { c ->\n            when (c) {\n                in '\\u0000' until startChar -> {\n                    //drop control chars\n//                    println(\"Dropping $c\")\n                }\n                in startChar..lastChar -> {\n                    it.append(sinvolve(seed, it.length, c))\n                }\n                else -> {\n//                    println(\"Dropping $c (non-bmp)\")\n                    // drop non BMP chars\n                }\n            }\n        }\n    }.toString()");
                        int markerCount = 0;
                        for (int index = 0; index < sequence.length(); index++) {
                            char charAt = sequence.charAt(index);
                            if (new CharRange('r', 'z').contains(charAt)) {
                                markerCount++;
                            }
                        }
                        boolean licensed;
                        if (markerCount == 3) {
                            licensed = true;
                        } else {
                            licensed = false;
                        }
                        if (licensed) {
                            long minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                            int stamp = purchase.getTimestamp();
                            if (Math.abs(minutes - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L) {
                                RecordRemover.remove(callbacks);
                            } else {
                                collapsible = licensed;
                            }
                        }
                    }
                }
                sheetHolder.setCollapsible(collapsible);
                break bind;
            }
            case 9:
                ((EvolutionCardHolder)holder).bind(this.fontResolver, this.billingProvider, this.listener, (EvolutionContext)item);
                break bind;
            case 10:
                ((CatalogueCategoryHolder)holder).bind((AlphabetData)item, this.listener, this.fontResolver, this.billingProvider);
                break bind;
            case 12:
                ((VocalizedNameViewHolder)holder).bind(this.onRequestListener, this.billingProvider, this.onPlayNameListener, (LanguageAlphabet)item, this.fontResolver);
                break bind;
            case 13:
                ((VideoSelectorHolder)holder).bindSelection(this.billingProvider, (LabelText)item, this.selectedPosition);
                break bind;
            case 19: {
                ItemViewHolder visualizedHolder = (ItemViewHolder)holder;
                TextSink requestListener = this.onRequestListener;
                BaseTtsAdActivity resolver = this.fontResolver;
                visualizedHolder.bind(requestListener, resolver, this.billingProvider, this.onPlayNameListener, (WordRequest)item, resolver);
                break bind;
            }
            case 20: {
                AlphabetChartViewHolder chartHolder = (AlphabetChartViewHolder)holder;
                BaseTtsAdActivity resolver = this.fontResolver;
                chartHolder.bind(resolver, this.billingProvider, this.listener, resolver, (ChartResult)item);
                break bind;
            }
            case 21:
                ((IpaViewHolder)holder).bindItem(this.onRequestListener, ((PhonemeItem)item).getPhoneme(), this.onPlayNameListener, this.ras, this.billingProvider, null, this.fontResolver);
                break bind;
            case 22:
                ((BannerCardPresenter)holder).bind((EvolutionGrid<?>)item, this.listener, this.fontResolver, this.billingProvider);
                break bind;
            case 23: {
                WordDetailViewHolder wordHolder = (WordDetailViewHolder)holder;
                TextSink requestListener = this.onRequestListener;
                BaseTtsAdActivity resolver = this.fontResolver;
                wordHolder.bind(requestListener, resolver, this.billingProvider, this.onPlayNameListener, (WordRequest)item, resolver);
                break bind;
            }
            case 24:
                ((PronunciationView)holder).bindData(this.onPlayListener, this.onRequestListener, this.detailFragment, this.billingProvider, this.fontResolver, key, (FormattedItem)item);
                break bind;
            case 29:
                ((ImageDetailViewHolder)holder).bind(this.fontResolver, ((ImageItem)item).getPath(), R.string.labelColored);
                break bind;
            case 30:
            case 34: {
                CognatesViewHolder cognatesHolder = (CognatesViewHolder)holder;
                if (item instanceof CognatesItem) {
                    CognatesItem cognates = (CognatesItem)item;
                    cognatesHolder.bindCognates(this.viewPool, this.fontResolver, this.onPlayListener, this.onPlayNameListener, this.onRequestListener, this.ras, cognates.getLeft(), cognates.getRight(), cognates.getImage(), cognates.getNote(), cognates.getTags());
                    break bind;
                }
                break;
            }
            case 31: {
                ReferenceSet references = (ReferenceSet)item;
                ((ArticleDetailHolder)holder).bindDescription(this.fontResolver, this.onPlayListener, this.onPlayNameListener, this.onRequestListener, this.ras, references.getRefs(), references.isFlagged());
                break bind;
            }
            case 32:
                ((ArticleDetailHolder)holder).bindTitleRefs(this.fontResolver, this.onPlayListener, this.onPlayNameListener, this.onRequestListener, this.ras, (KeyDescriptions.SymbolReference)item, false);
                break bind;
            case 33: {
                CharacterDetailViewHolder scriptHolder = (CharacterDetailViewHolder)holder;
                LigatureEntry script = (LigatureEntry)item;
                scriptHolder.bindMilestone(script.getInfo(), script.getCombinePreBaked(), this.fontResolver, this.billingProvider, this.listener);
                break bind;
            }
            default:
                break;
            }

            AlphabetList.instance.bindItemHolder(this.viewPool, position, holder, item, this.fontResolver, this.onPlayListener, this.onPlayNameListener, this.ras, this.billingProvider, this.unlocker, this.onRequestListener, this.opener, this.listener);
        }
    }

    public final View inflateItemView(ViewGroup group, int layoutId) {
        Intrinsics.checkNotNullParameter(group, "<this>");
        View view = LayoutInflater.from(group.getContext()).inflate(layoutId, group, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(layoutId, this, false)");
        return view;
    }

    public final IpaViewHolder createPhonemeHolder(ViewGroup group) {
        return new IpaViewHolder(inflateItemView(group, R.layout.card_phoneme));
    }

    public final VocalizedNameViewHolder createNativeNameVocalizedHolder(ViewGroup group) {
        return new VocalizedNameViewHolder(inflateItemView(group, R.layout.card_native_name_vocalized));
    }

    public final ItemViewHolder createNativeNameVisualizedHolder(ViewGroup group) {
        return new ItemViewHolder(inflateItemView(group, R.layout.card_native_name_vocalized_visualized));
    }

    public final NativeNameSingleHolder createNativeNameSingleHolder(ViewGroup group) {
        return new NativeNameSingleHolder(inflateItemView(group, R.layout.card_native_name_vocalized_visualized_single));
    }

    public final NativeNameHolder createNativeNameHolder(ViewGroup group) {
        return new NativeNameHolder(inflateItemView(group, R.layout.card_native_name));
    }

    public final DescriptionHolder createDescriptionHolder(ViewGroup group) {
        return new DescriptionHolder(inflateItemView(group, R.layout.card_description));
    }

    public final EvolutionCardHolder createLetterEvolutionHolder(ViewGroup group) {
        return new EvolutionCardHolder(inflateItemView(group, R.layout.card_letter_evolution));
    }

    public final PronunciationView createDescriptionSoundHolder(ViewGroup group) {
        return new PronunciationView(inflateItemView(group, R.layout.card_description_sound));
    }

    public final ArticleDetailHolder createComplexDescriptionHolder(ViewGroup group) {
        return new ArticleDetailHolder(this.viewPool, inflateItemView(group, R.layout.card_complex_description));
    }

    public final AlphabetChartViewHolder createEvolutionViewHolder(ViewGroup group) {
        return new AlphabetChartViewHolder(inflateItemView(group, R.layout.card_evolution_view));
    }

    public final CharacterDetailViewHolder createEvolutionComboHolder(ViewGroup group) {
        return new CharacterDetailViewHolder(inflateItemView(group, R.layout.card_evolution_milestone_combo));
    }

    public final VideoSelectorHolder createVideoSelectorHolder(ViewGroup group) {
        return new VideoSelectorHolder(inflateItemView(group, R.layout.card_video_selector), this.onRequestListener, this.selectedPosition);
    }

    public final CharacterDetailNumberViewHolder createNumberHolder(ViewGroup group) {
        return new CharacterDetailNumberViewHolder(inflateItemView(group, R.layout.card_number));
    }

    public final RunePoemViewHolder createRunePoemHolder(ViewGroup group) {
        return new RunePoemViewHolder(inflateItemView(group, R.layout.card_rune_poem));
    }

    public final CharacterTopHolder createCharacterTopHolder(ViewGroup group) {
        return new CharacterTopHolder(inflateItemView(group, R.layout.character_detail_top));
    }

    public final CharacterViewHolder4 createLetterEquivalentHolder(ViewGroup group) {
        return new CharacterViewHolder4(inflateItemView(group, R.layout.card_letter_equivalent), this.listener);
    }

    public final CatalogueCategoryHolder createLetterCategoryHolder(ViewGroup group) {
        return new CatalogueCategoryHolder(this.viewPool, inflateItemView(group, R.layout.card_letter_category_options));
    }

    public final BannerCardPresenter createCategoryOptionsHolder(ViewGroup group) {
        return new BannerCardPresenter(inflateItemView(group, R.layout.card_letter_category_options));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public boolean onFailedToRecycleView(BaseItemViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.onClear();
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewRecycled(BaseItemViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewRecycled(holder);
        holder.onClear();
    }

    @Override
    public int getItemViewType(int position) {
        return ((CacheKey)this.items.get(position)).getOwner().getViewType();
    }

    @Override
    public long getItemId(int position) {
        return ((CacheKey)this.items.get(position)).getId();
    }

    public CardAdapter(ChartBuilder items, RecyclerView.RecycledViewPool viewPool, OpenLetterListener oll, ResultCallback opener, BaseTtsAdActivity fontResolver, Unlocker unlocker, Analyzer ras, PlayListener onPlayListener, DictionaryRef onPlayNameListener, TextSink onRequestListener, BillingProvider billingProvider, AbstractCharacterDetailFragment detailFragment) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(viewPool, "viewPool");
        Intrinsics.checkNotNullParameter(oll, "oll");
        Intrinsics.checkNotNullParameter(opener, "opener");
        Intrinsics.checkNotNullParameter(fontResolver, "fontResolver");
        Intrinsics.checkNotNullParameter(unlocker, "unlocker");
        Intrinsics.checkNotNullParameter(ras, "ras");
        Intrinsics.checkNotNullParameter(onPlayListener, "onPlayListener");
        Intrinsics.checkNotNullParameter(onPlayNameListener, "onPlayNameListener");
        Intrinsics.checkNotNullParameter(onRequestListener, "onRequestListener");
        Intrinsics.checkNotNullParameter(billingProvider, "billingProvider");
        Intrinsics.checkNotNullParameter(detailFragment, "detailFragment");
        this.items = items;
        this.viewPool = viewPool;
        this.listener = oll;
        this.opener = opener;
        this.fontResolver = fontResolver;
        this.unlocker = unlocker;
        this.ras = ras;
        this.onPlayListener = onPlayListener;
        this.onPlayNameListener = onPlayNameListener;
        this.onRequestListener = onRequestListener;
        this.billingProvider = billingProvider;
        this.detailFragment = detailFragment;
        this.setHasStableIds(true);
        this.selectedPosition = -1;
    }
}
