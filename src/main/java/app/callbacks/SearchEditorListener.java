/*
 * Adapts a text field's editor action to the static SearchActivity.handleEditorAction, passing the
 * stored activity and all arguments. Its result tells the field whether the action was consumed.
 */
package app.callbacks;

import android.view.KeyEvent;
import android.widget.TextView;

import com.calvotec.filebrowser.SearchActivity;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return SearchActivity.handleEditorAction(activity, view, actionId, event);
    }
}
