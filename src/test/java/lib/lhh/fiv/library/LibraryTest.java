/*
 * Robolectric tests that a caller-written ZoomableController passes its own matrix to its listener
 * on touch, and that the generated build config names this package and is a release build. The
 * listener must be set before onTouchEvent, which calls it unconditionally.
 */
package lib.lhh.fiv.library;

import static org.junit.Assert.*;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import lib.lhh.fiv.library.zoomable.ZoomableController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

  /** A caller's controller: a touch zooms twofold. */
  static class TouchZoom implements ZoomableController {
    final Matrix transform = new Matrix();
    Listener listener;
    boolean enabled;
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    public void setListener(Listener listener) { this.listener = listener; }
    /**
     * mapRadius(1) maps a unit radius through the matrix, so after one twofold scale it returns 2.
     */
    public float getScaleFactor() { return transform.mapRadius(1); }
    public Matrix getTransform() { return transform; }
    public void setImageBounds(RectF imageBounds) {}
    public void setViewBounds(RectF viewBounds) {}
    public boolean onTouchEvent(MotionEvent event) {
      // postScale composes onto the existing matrix, so each touch doubles again: two touches give
      // 4.
      transform.postScale(2, 2, event.getX(), event.getY());
      listener.onTransformChanged(transform);
      return true;
    }
  }

  @Test
  public void touchReachesListenerWithTransform() {
    ZoomableController controller = new TouchZoom();
    // A one-element array lets the lambda record the matrix, since captured locals must be
    // effectively final.
    Matrix[] seen = new Matrix[1];
    controller.setListener(transform -> seen[0] = transform);
    // Action 0 is ACTION_DOWN, at x 10, y 20.
    assertTrue(controller.onTouchEvent(MotionEvent.obtain(0, 0, 0, 10, 20, 0)));
    // assertSame checks identity: the listener got the controller's own matrix, not a copy.
    assertSame(controller.getTransform(), seen[0]);
    assertEquals(2, controller.getScaleFactor(), 1e-6);
  }

  @Test
  public void buildConfigIsThisPackagesRelease() {
    assertEquals(BuildConfig.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
    assertFalse(BuildConfig.DEBUG);
  }
}
