package lib.lhh.fiv.library.zoomable;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * A common interface for image controllers that support zooming.
 *
 * An image controller is responsible for coordinate mapping of gesture events from screen to image.
 * Implementations should be able to handle touch events given in screen coordinates, calculate
 * necessary image transformations and provide the transformations in the form of a matrix to the
 * image view.
 */
public interface ZoomableController {

    /**
     * Receives notice whenever the controller's image-to-view transform changes.
     */
    public static interface Listener {
    /**
     * The matrix is the same kind of transform that getTransform returns, mapping image
     * coordinates to view coordinates.
     */
    public abstract void onTransformChanged(Matrix transform);
  }

  /**
   * Sets the flag whether this controller is enabled.
   */
  public abstract void setEnabled(boolean enabled);

  /**
   * Gets the flag whether this controller is enabled.
   */
  public abstract boolean isEnabled();

  /**
   * Sets the image zoom transform listener.
   */
  public abstract void setListener(Listener listener);

  /**
   * Gets the current scale factor.
   *
   * @return current scale factor
   */
  public abstract float getScaleFactor();

  /**
   * Gets the current image to view transformation.
   */
  public abstract Matrix getTransform();

  /**
   * Bounds of the image itself; with the view bounds they define the two spaces that touch events
   * are mapped between.
   */
  public abstract void setImageBounds(RectF imageBounds);

  /**
   * Bounds of the view that shows the image, the screen side of that mapping.
   */
  public abstract void setViewBounds(RectF viewBounds);

  /**
   * Handles a touch event.
   *
   * @param event event to handle
   * @return whether event has been handled
   */
  public abstract boolean onTouchEvent(MotionEvent event);
}
