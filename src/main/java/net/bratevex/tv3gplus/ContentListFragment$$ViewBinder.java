/*
 * Copies the fragment's four views out of a layout root into its fields and returns an unbinder
 * that later clears them. bind looks up each view by id through the finder, which fails when a
 * required view is absent, and casts it to the field's type. The unbinder holds the target until
 * unbind is called once, then nulls the same four fields; a second call throws.
 */
package net.bratevex.tv3gplus;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ContentListFragment$$ViewBinder<T extends ContentListFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {

        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;

        view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_view = (TextView) finder.castView(view, R.id.empty_view, "field 'empty_view'");

        view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.list, "field 'recyclerView'");

        view = finder.findRequiredView(source, R.id.srl_content_refresh, "field 'srlContentRefresh'");
        target.srlContentRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.srl_content_refresh, "field 'srlContentRefresh'");

        view = finder.findRequiredView(source, R.id.fragment_list_layout_loading, "field 'viewLoading'");
        // No cast is needed here, since the field is declared as a plain View.
        target.viewLoading = view;

        return unbinder;
    }

    /**
     * Overridable hook, so a subclass binder can return an unbinder that also clears its own
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {

        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ContentListFragment> implements Unbinder {


        private T target;

        protected InnerUnbinder(T target) {

            this.target = target;
        }

        @Override
        public final void unbind() {

            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            // The overridable clear runs before target is dropped, so a subclass still receives
            // the fragment.
            unbind(target);

            target = null;
        }

        protected void unbind(T target) {

            target.empty_view = null;
            target.recyclerView = null;
            target.srlContentRefresh = null;
            target.viewLoading = null;
        }
    }
}
