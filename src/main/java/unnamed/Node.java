package unnamed;

public interface Node extends NodeSet {

    Tables<Object> toTables();

    NodeSet toNodeSet();
}
