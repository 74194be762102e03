package unnamed;

/** A field value that FieldDescriptor.combineValues merges (the pieces only pass it along). */
public interface MergeableMessage {
}
