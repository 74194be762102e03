package unnamed;

public final class ExactKeyNode<T> extends LengthBucket<T> {
   public final T value;
   public final String key;

   public ExactKeyNode(String key, T value) {
      super(key.length());
      Preconditions.checkNotNullParameter(key, "key");
      this.key = key;
      this.value = value;
   }

   @Override
   public T get(CharSequence key) {
      Preconditions.checkNotNullParameter(key, "key");
      return Preconditions.areEqual(key, this.key)?this.value:null;
   }
}
