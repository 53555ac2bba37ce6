/*
 * Lists seasons in a spinner. setItem copies the list into a new SeasonAdapter, which labels each
 * row with the season's name, or its title when the name is null, in both the closed view and the
 * dropdown.
 */
package com.pritavan.ui.seriedetails;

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

import seasons.MediaSeasons;

/**
 * The seasons picker of the series screen: a spinner whose items are the seasons themselves, shown
 * by their names, so a listener gets the MediaSeasons back from getItemAtPosition.
 */
public class SeasonSpinner extends AppCompatSpinner {

    public SeasonSpinner(Context context) {
        super(context);
    }

    public SeasonSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItem(List<MediaSeasons> seasons) {
        // The list is copied, so later changes to the caller's list do not reach the spinner; a
        // null list throws here. Each call swaps in a new adapter.
        setAdapter(new SeasonAdapter(new ArrayList<>(seasons)));
    }

    static final class SeasonAdapter extends BaseAdapter {
        final List<MediaSeasons> seasons;

        SeasonAdapter(List<MediaSeasons> seasons) {
            this.seasons = seasons;
        }

        @Override
        public int getCount() {
            return seasons.size();
        }

        @Override
        public MediaSeasons getItem(int position) {
            return seasons.get(position);
        }

        @Override
        public long getItemId(int position) {
            MediaSeasons season = seasons.get(position);
            // A null season id falls back to the row position, so a season at position 2 with no
            // id gets id 2.
            return season.getId() == null ? position : season.getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return label(position, convertView, parent, android.R.layout.simple_spinner_item);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return label(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
        }

        private View label(int position, View convertView, ViewGroup parent, int layout) {
            // A recycled view is reused as is; the cast holds because both platform spinner
            // layouts have a TextView as their root.
            TextView view = (TextView) (convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
            MediaSeasons season = seasons.get(position);
            // When both name and title are null, the row shows no text.
            view.setText(season.getName() != null ? season.getName() : season.getTitle());
            return view;
        }
    }
}
