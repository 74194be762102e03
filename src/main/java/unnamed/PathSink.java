/*
 * Receives x, y float points with an int verb, as vertices or edges.
 */
package unnamed;

public interface PathSink {
    void addVertex(float x, float y, int verb);

    void addEdge(float x, float y, int verb);
}
