/*
 * Keeps a SearchView's controls in step with its query text as the user types; only onTextChanged
 * does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchView searchView;

    public SearchTextWatcher(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        SearchView searchView = this.searchView;
        // Stores the field's current text in S0 and records whether it is empty; that flag drives
        // the calls below.
        boolean empty = TextUtils.isEmpty(searchView.S0 = searchView.m0.getText());
        searchView.p(!empty);
        int i4;
        // t0 becomes VISIBLE (0) only when R0 is set, K0 is clear and the text is empty, and in
        // that case r0 is set to GONE. Every other case sets t0 to GONE (8).
        if (!searchView.R0 || searchView.K0 || !empty) {
            i4 = 8;
        } else {
            searchView.r0.setVisibility(8);
            i4 = 0;
        }
        searchView.t0.setVisibility(i4);
        searchView.l();
        searchView.o();
        charSequence.toString();
    }
}
