/*
 * Builds a bottom bar from a layout resource and adds it to the given RelativeLayout. Clicks on
 * the views a subclass accepts (isToolerId) go to its handleClick. Actions that need the current
 * selection go out through Host.requestAction, and the host's answer arrives in
 * onFunctionSelected. The Listener is told through onDataChanged when the work changed files.
 */
package com.ralralia.photo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralralia.photo.data.SelectionItem;

import java.util.List;

/**
 * A bottom bar inflated into the screen's bar container. A tap on one of its tool views
 * (isToolerId) goes to handleClick; an action that needs the selection is asked of the host
 * (requestAction), which answers with onFunctionSelected and the selected items. The listener
 * hears when the bar's work changed the files.
 */
public abstract class BottomControls implements View.OnClickListener {

    public interface Host {
        void requestAction(int action);
    }

    public interface Listener {
        void onDataChanged(boolean changed);
    }

    protected final Host host;
    public final Context context;
    protected final RelativeLayout parent;
    protected final View rootView;
    protected Listener listener;

    protected BottomControls(Host host, Context context, RelativeLayout parent, int layoutRes, boolean visible) {
        this.host = host;
        this.context = context;
        this.parent = parent;
        // Inflating with attachToRoot false and then adding the view gives it the RelativeLayout's
        // layout params, while returning the inflated root itself rather than the parent.
        rootView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        parent.addView(rootView);
        // Runs inside this constructor, so a subclass's isToolerId is called before the subclass's
        // own fields are set and must not depend on them.
        bindClicks(rootView);
        setVisible(visible);
    }

    private void bindClicks(View view) {
        // Walks the whole tree, root included; views without an id are skipped, and only ids the
        // subclass accepts get this object as their click listener.
        if (view.getId() != View.NO_ID && isToolerId(view.getId())) {
            view.setOnClickListener(this);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindClicks(group.getChildAt(i));
            }
        }
    }

    protected abstract boolean isToolerId(int id);

    public abstract void handleClick(int id);

    public abstract void onFunctionSelected(int function, List<SelectionItem> items);

    @Override
    public void onClick(View view) {
        handleClick(view.getId());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isVisible() {
        // GONE and INVISIBLE both read as not visible here.
        return rootView.getVisibility() == View.VISIBLE;
    }
}
