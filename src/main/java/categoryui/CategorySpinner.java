/*
 * A spinner whose adapter holds Category objects directly and draws each one as its name in a
 * one-line dropdown row. setItem copies the given list into a new adapter and replaces the whole
 * adapter on each call, so later changes to the caller's list do not reach the spinner. Because
 * getItem returns the Category itself, a selection listener casts getItemAtPosition back to it.
 */
package categoryui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

import app.categories.Category;

/**
 * The categories picker of the list screens: a spinner whose items are the categories themselves,
 * shown by their names, so a listener gets the Category back from getItemAtPosition.
 */
public class CategorySpinner extends AppCompatSpinner {

    public CategorySpinner(Context context) {
        super(context);
    }

    public CategorySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItem(List<Category> categories) {
        // A null list throws here, because the ArrayList copy needs a collection.
        setAdapter(new CategoryAdapter(new ArrayList<>(categories)));
    }

    static final class CategoryAdapter extends BaseAdapter {
        final List<Category> categories;

        CategoryAdapter(List<Category> categories) {
            this.categories = categories;
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public Object getItem(int position) {
            return categories.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The category id serves as the row id when present. A category without an id falls
            // back to its position; for example, the third row without an id reports 2.
            Integer id = categories.get(position).getId();
            return id == null ? position : id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // BaseAdapter's getDropDownView defaults to getView, so this one row layout serves
            // both the closed spinner and the open list.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
            ((TextView) row.findViewById(android.R.id.text1)).setText(categories.get(position).getName());
            return row;
        }
    }
}
