/*
 * Plain holder of four float edges, carried as a Cloneable shape edge treatment.
 */
package app.bottombar;

import com.google.android.material.shape.EdgeTreatment;

public final class FabPositionState extends EdgeTreatment implements Cloneable {
    public float left;
    public float right;
    public float top;
    public float bottom;
}
