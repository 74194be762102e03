package unnamed;

public interface ItemModel {
}
