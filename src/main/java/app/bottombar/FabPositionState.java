package app.bottombar;

import app.shape.ShapeEdge;

/**
 * Adds four float edges to ShapeEdge. Cloneable allows copies through clone.
 */
public final class FabPositionState extends ShapeEdge implements Cloneable {
    public float left;
    public float right;
    public float top;
    public float bottom;
}
