package unnamed;

public final class PairTextMapper extends KotlinLambda<CharSequence> implements Function1<Pair<? extends KeyType, ? extends LabeledItem>, CharSequence>
{
    public static final PairTextMapper INSTANCE = new PairTextMapper();

    public PairTextMapper() {
        super(1);
    }

    @Override
    public final CharSequence invoke(Pair<? extends KeyType, ? extends LabeledItem> p1) {
        Preconditions.checkNotNull(p1, "p");
        Labeled2 item = p1.d();
        String string;
        if (item == null) {
            string = null;
        } else {
            string = item.getLabel();
        }
        return string == null ? p1.c().toString() : string;
    }
}
