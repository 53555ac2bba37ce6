package categoryui;

import android.view.View;
import android.widget.AdapterView;

import app.categories.Category;

/**
 * The category chosen on the filter screen: its titles are loaded in place of the last one's.
 */
public final class FilterSelectedListener implements AdapterView.OnItemSelectedListener {
    public final FilterFragment fragment;

    public FilterSelectedListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Category category = (Category) parent.getItemAtPosition(position);
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        fragment.viewModel.select(String.valueOf(category.getId()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
