/*
 * Builds an Android Path outline for a rectangle from the four corner treatments and four edge
 * treatments of a ShapeAppearanceModel. A first pass draws each corner in its own local frame and
 * computes two matrices per corner. One matrix rotates the corner by quarter turns and moves it to
 * a rectangle corner; the other places the following edge where that corner ends. A second pass
 * walks the corners from 0 to 3, joining them with lines, appending each corner and then the edge
 * toward the next corner, and, when a callback is given, recording copies of both. Edges that
 * overlap a neighbouring corner are collected separately and unioned into the result at the end,
 * and all scratch paths, points and matrices are fields reused on every call.
 */
package app.shape;

import corner.DebugLogger;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

public final class ShapePathBuilder {
    /**
     * Holds one corner shape for each index from 0 to 3, refilled by the corner treatments on each
     * buildPath call.
     */
    public final ShapePath[] cornerPaths;
    /**
     * Per-corner transform: it rotates by index + 1 quarter turns, then translates to a rectangle
     * corner.
     */
    public final Matrix[] edgeMatrices;
    /**
     * Transform for the edge that follows each corner: same rotation, but translated to where the
     * mapped corner path ends.
     */
    public final Matrix[] cornerMatrices;
    public final PointF tempPoint;
    public final Path unionPath;
    public final Path rectPath;
    public final ShapePath edgePath;
    /**
     * Scratch pair for one mapped point; many steps reuse it, so each read must come right after
     * its mapPoints call.
     */
    public final float[] tempPoints;
    /**
     * Second scratch pair, needed while tempPoints still holds this corner's end and the next
     * corner's start is being mapped.
     */
    public final float[] tempPoints2;
    public final Path cornerPath;
    public final Path boundsPath;
    /**
     * When false, every edge is appended straight into the output path and no overlap checks run.
     */
    public boolean intersectEnabled;

    /**
     * The holder gives one lazily created shared builder; because every call changes the scratch
     * fields, buildPath calls on it must not run at the same time.
     */
    public static final class InstanceHolder {
        public static final ShapePathBuilder INSTANCE = new ShapePathBuilder();
    }

    public ShapePathBuilder() {
        this.cornerPaths = new ShapePath[4];
        this.edgeMatrices = new Matrix[4];
        this.cornerMatrices = new Matrix[4];
        this.tempPoint = new PointF();
        this.unionPath = new Path();
        this.rectPath = new Path();
        this.edgePath = new ShapePath();
        this.tempPoints = new float[2];
        this.tempPoints2 = new float[2];
        this.cornerPath = new Path();
        this.boundsPath = new Path();
        this.intersectEnabled = true;
        for (int i = 0; i < 4; i++) {
            this.cornerPaths[i] = new ShapePath();
            this.edgeMatrices[i] = new Matrix();
            this.cornerMatrices[i] = new Matrix();
        }
    }

    // Builds the outline from the four corners and the edges between them; edges that
    // overlap a neighbouring corner are collected in unionPath and merged at the end.
    public final void buildPath(ShapeAppearanceModel shapeAppearanceModel, float zInterpolation, RectF rectF, ShapeRenderer.Callback callback, Path path) {
        char quarterTurns;
        DebugLogger cornerTreatment;
        ShapePathBuilder shapePathBuilder = this;
        // The output path and both helper paths are rewound first, because each call appends to
        // them and anything left from an earlier call would join the new outline.
        path.rewind();
        shapePathBuilder.unionPath.rewind();
        shapePathBuilder.rectPath.rewind();
        shapePathBuilder.rectPath.addRect(rectF, Path.Direction.CW);
        for (int index = 0; index < 4; index++) {
            switch (index) {
                case 0:
                    cornerTreatment = shapeAppearanceModel.topLeftCorner;
                    break;
                case 1:
                    cornerTreatment = shapeAppearanceModel.topRightCorner;
                    break;
                case 2:
                    cornerTreatment = shapeAppearanceModel.bottomRightCorner;
                    break;
                default:
                    cornerTreatment = shapeAppearanceModel.bottomLeftCorner;
                    break;
            }
            // The size is picked in the same index order as the treatment above (0 top-left, 1
            // top-right, 2 bottom-right, 3 bottom-left) and is resolved against rectF.
            CornerSize cornerSize = index != 1 ? index != 2 ? index != 3 ? shapeAppearanceModel.topLeftCornerSize : shapeAppearanceModel.bottomLeftCornerSize : shapeAppearanceModel.bottomRightCornerSize : shapeAppearanceModel.topRightCornerSize;
            cornerTreatment.getCornerPath(zInterpolation, cornerSize.getCornerSize(rectF), shapePathBuilder.cornerPaths[index]);
            if (index == 0) {
                quarterTurns = 1;
            } else if (index == 1) {
                quarterTurns = 2;
            } else if (index == 2) {
                quarterTurns = 3;
            } else {
                // Index i turns by i + 1 quarter turns, so index 3 gets 360 degrees, the same
                // orientation as no rotation.
                quarterTurns = index == 3 ? (char) 4 : 0;
            }
            float angle = quarterTurns * 90;
            shapePathBuilder.edgeMatrices[index].reset();
            PointF pointF = shapePathBuilder.tempPoint;
            if (index == 1) {
                pointF.set(rectF.right, rectF.bottom);
            } else if (index == 2) {
                pointF.set(rectF.left, rectF.bottom);
            } else if (index != 3) {
                pointF.set(rectF.right, rectF.top);
            } else {
                pointF.set(rectF.left, rectF.top);
            }
            // Calling preRotate after setTranslate rotates points about the local origin first and
            // then moves them; for index 1, a local point (5, 0) turns 180 degrees to (-5, 0) and
            // lands 5 to the left of (right, bottom).
            shapePathBuilder.edgeMatrices[index].setTranslate(shapePathBuilder.tempPoint.x, shapePathBuilder.tempPoint.y);
            shapePathBuilder.edgeMatrices[index].preRotate(angle);
            float[] endPoint = shapePathBuilder.tempPoints;
            ShapePath cornerShape = shapePathBuilder.cornerPaths[index];
            endPoint[0] = cornerShape.endX;
            endPoint[1] = cornerShape.endY;
            shapePathBuilder.edgeMatrices[index].mapPoints(endPoint);
            shapePathBuilder.cornerMatrices[index].reset();
            Matrix cornerMatrix = shapePathBuilder.cornerMatrices[index];
            float[] mappedEnd = shapePathBuilder.tempPoints;
            // The edge frame keeps the corner's rotation but sits at the corner's mapped end
            // point, so each edge starts exactly where its corner ends.
            cornerMatrix.setTranslate(mappedEnd[0], mappedEnd[1]);
            shapePathBuilder.cornerMatrices[index].preRotate(angle);
        }
        // A second loop is needed because each step also reads the next corner's edge matrix,
        // including corner 0 when the index is 3, so all four must already be set.
        for (int index = 0; index < 4; index++) {
            float[] startPoint = shapePathBuilder.tempPoints;
            ShapePath startShape = shapePathBuilder.cornerPaths[index];
            startPoint[0] = startShape.startX;
            startPoint[1] = startShape.startY;
            shapePathBuilder.edgeMatrices[index].mapPoints(startPoint);
            if (index == 0) {
                float[] firstPoint = shapePathBuilder.tempPoints;
                // Only the first corner starts a contour; each later corner is joined to the
                // previous edge with a straight line.
                path.moveTo(firstPoint[0], firstPoint[1]);
            } else {
                float[] nextPoint = shapePathBuilder.tempPoints;
                path.lineTo(nextPoint[0], nextPoint[1]);
            }
            ShapePath cornerShape = shapePathBuilder.cornerPaths[index];
            Matrix edgeMatrix = shapePathBuilder.edgeMatrices[index];
            cornerShape.applyTransform(edgeMatrix, path);
            if (callback != null) {
                ShapePath recordedCorner = shapePathBuilder.cornerPaths[index];
                Matrix recordedMatrix = shapePathBuilder.edgeMatrices[index];
                ShapeRenderer shapeRenderer = callback.owner;
                BitSet bitSet = shapeRenderer.operationFlags;
                bitSet.set(index, false);
                ShapePath.PathOperation[] operations = shapeRenderer.edgeOperations;
                recordedCorner.addOperations(recordedCorner.endAngle);
                // The matrix and operation list are copied because cornerPaths and edgeMatrices
                // are refilled on the next call; corners clear bits 0 to 3 and are stored in
                // edgeOperations.
                Matrix matrixCopy = new Matrix(recordedMatrix);
                ArrayList operationList = new ArrayList(recordedCorner.operations);
                operations[index] = new EdgeOperation(operationList, matrixCopy);
            }
            int next = (index + 1) % 4;
            float[] endPoint = shapePathBuilder.tempPoints;
            ShapePath endShape = shapePathBuilder.cornerPaths[index];
            endPoint[0] = endShape.endX;
            endPoint[1] = endShape.endY;
            shapePathBuilder.edgeMatrices[index].mapPoints(endPoint);
            float[] nextStart = shapePathBuilder.tempPoints2;
            ShapePath nextShape = shapePathBuilder.cornerPaths[next];
            nextStart[0] = nextShape.startX;
            nextStart[1] = nextShape.startY;
            shapePathBuilder.edgeMatrices[next].mapPoints(nextStart);
            float endX = shapePathBuilder.tempPoints[0];
            float[] nextPoint = shapePathBuilder.tempPoints2;
            // The edge length is the gap from this corner's end to the next corner's start,
            // shortened by 0.001 and floored at 0; ends at (10, 0) and (90, 0) give 79.999, and
            // touching corners give 0.
            float edgeLength = Math.max(((float) Math.hypot(endX - nextPoint[0], shapePathBuilder.tempPoints[1] - nextPoint[1])) - 0.001f, 0.0f);
            float[] centerPoint = shapePathBuilder.tempPoints;
            ShapePath centerShape = shapePathBuilder.cornerPaths[index];
            centerPoint[0] = centerShape.endX;
            centerPoint[1] = centerShape.endY;
            shapePathBuilder.edgeMatrices[index].mapPoints(centerPoint);
            // The distance from the rectangle's center to this corner's end is taken along x for
            // indexes 1 and 3 and along y for 0 and 2; a center x of 50 and an end x of 10 give
            // 40.
            float edgeCenter = (index == 1 || index == 3) ? Math.abs(rectF.centerX() - shapePathBuilder.tempPoints[0]) : Math.abs(rectF.centerY() - shapePathBuilder.tempPoints[1]);
            shapePathBuilder.edgePath.reset(0.0f, 270.0f, 0.0f);
            ShapePath edgeShape = shapePathBuilder.edgePath;
            (index != 1 ? index != 2 ? index != 3 ? shapeAppearanceModel.topEdgeTreatment : shapeAppearanceModel.leftEdgeTreatment : shapeAppearanceModel.bottomEdgeTreatment : shapeAppearanceModel.rightEdgeTreatment).getEdgePath(edgeLength, edgeCenter, zInterpolation, edgeShape);
            shapePathBuilder.cornerPath.reset();
            // The edge is drawn into the scratch cornerPath only so it can be tested against the
            // two corners it joins.
            edgeShape.applyTransform(shapePathBuilder.cornerMatrices[index], shapePathBuilder.cornerPath);
            // hasIntersection narrows cornerPath in place, so the test against next runs on what
            // is left after the test against index.
            if (shapePathBuilder.intersectEnabled && (shapePathBuilder.hasIntersection(shapePathBuilder.cornerPath, index) || shapePathBuilder.hasIntersection(shapePathBuilder.cornerPath, next))) {
                Path overlapPath = shapePathBuilder.cornerPath;
                overlapPath.op(overlapPath, shapePathBuilder.rectPath, Path.Op.DIFFERENCE);
                float[] edgeStart = shapePathBuilder.tempPoints;
                ShapePath startEdge = shapePathBuilder.edgePath;
                edgeStart[0] = startEdge.startX;
                edgeStart[1] = startEdge.startY;
                shapePathBuilder.cornerMatrices[index].mapPoints(edgeStart);
                Path union = shapePathBuilder.unionPath;
                float[] movePoint = shapePathBuilder.tempPoints;
                // An overlapping edge goes into unionPath as its own contour, started at the
                // edge's mapped start point, instead of extending the main outline.
                union.moveTo(movePoint[0], movePoint[1]);
                shapePathBuilder.edgePath.applyTransform(shapePathBuilder.cornerMatrices[index], shapePathBuilder.unionPath);
            } else {
                shapePathBuilder.edgePath.applyTransform(shapePathBuilder.cornerMatrices[index], path);
            }
            if (callback != null) {
                ShapePath recordedEdge = shapePathBuilder.edgePath;
                Matrix recordedMatrix = shapePathBuilder.cornerMatrices[index];
                ShapeRenderer shapeRenderer = callback.owner;
                BitSet bitSet = shapeRenderer.operationFlags;
                // Edges use bits 4 to 7, after the four corner bits, and are stored in
                // cornerOperations.
                bitSet.set(index + 4, false);
                ShapePath.PathOperation[] operations = shapeRenderer.cornerOperations;
                recordedEdge.addOperations(recordedEdge.endAngle);
                Matrix matrixCopy = new Matrix(recordedMatrix);
                ArrayList operationList = new ArrayList(recordedEdge.operations);
                operations[index] = new EdgeOperation(operationList, matrixCopy);
            }
        }
        path.close();
        shapePathBuilder.unionPath.close();
        // The union runs only when at least one edge was set aside; otherwise path is already
        // final.
        if (shapePathBuilder.unionPath.isEmpty()) {
            return;
        }
        path.op(shapePathBuilder.unionPath, Path.Op.UNION);
    }

    /**
     * Draws corner i in rectangle space into boundsPath and replaces the given path with its
     * intersection with that corner, so the caller's path is changed. It reports overlap whenever
     * the intersection's bounds have positive width and height; for example, bounds of 0.5 by 0.5
     * still count.
     */
    public final boolean hasIntersection(Path path, int i) {
        this.boundsPath.reset();
        this.cornerPaths[i].applyTransform(this.edgeMatrices[i], this.boundsPath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        this.boundsPath.computeBounds(rectF, true);
        path.op(this.boundsPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        return !rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f);
    }
}
