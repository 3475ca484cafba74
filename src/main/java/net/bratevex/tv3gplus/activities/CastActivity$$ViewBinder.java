/*
 * Fills the three view fields of a CastActivity from its layout and returns an unbinder that
 * clears them again. bind looks each id up as a required view, casts it where the field is
 * narrower than View, and assigns it to the target. The returned InnerUnbinder holds the target
 * until unbind runs.
 */
package net.bratevex.tv3gplus.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import net.bratevex.tv3gplus.R;

public class CastActivity$$ViewBinder<T extends CastActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup. A failed required lookup throws, so in that case
    // no unbinder is returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.cast_activity_surfaceview, "field 'surfaceView'");
    target.surfaceView = (FrameLayout) finder.castView(view, R.id.cast_activity_surfaceview, "field 'surfaceView'");
    view = finder.findRequiredView(source, R.id.cast_activity_fragment, "field 'layout'");
    target.layout = view;
    view = finder.findRequiredView(source, R.id.toggleButton_record_pause, "field 'toggleButtonRecordPause'");
    target.toggleButtonRecordPause = (ToggleButton) finder.castView(view, R.id.toggleButton_record_pause, "field 'toggleButtonRecordPause'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears their own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CastActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls the stored target, so a second call throws instead of clearing
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.surfaceView = null;
      target.layout = null;
      target.toggleButtonRecordPause = null;
    }
  }
}
