package com.pritavan.ui.users;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;
import com.pritavan.ui.viewmodels.ProfilesViewModel;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemProfileBinding;
import imagepicker.ImagePickerBuilder;
import profiles.Profile;
import settings.AppSettings;
import utils.MediaUtils;

/**
 * The rows of the profiles screen: each profile's picture and name. A tap goes to the first
 * commit's profile click (choose it, or pick its picture in edit mode); in edit mode a profile can
 * be removed.
 */
public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> {
    public final Context context;
    public final ProfilesViewModel viewModel;
    public final AppSettings playerState;
    public final List<Profile> items = new ArrayList<>();
    /** Who picks a new picture for a profile whose avatar is tapped (none: the tap does nothing). */
    public OnProfileClickListener listener;

    /** The screen that picks a profile's new picture; it is reached through its holder's d. */
    public interface OnProfileClickListener {
    }

    public ProfileAdapter(Context context, ProfilesViewModel viewModel, AppSettings playerState) {
        this.context = context;
        this.viewModel = viewModel;
        this.playerState = playerState;
    }

    public void setItems(List<Profile> profiles) {
        items.clear();
        if (profiles != null) {
            items.addAll(profiles);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemProfileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_profile, parent, false);
        return new ViewHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Profile profile = items.get(position);
        holder.binding.profileName.setText(profile.getName());
        if (profile.getAvatar() != null) {
            MediaUtils.loadImage(context, holder.binding.profileAvatar, profile.getAvatar());
        } else {
            holder.binding.profileAvatar.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new ProfileClickHandler(this, profile));
        holder.binding.profileAvatar.setOnClickListener(new app.ui.listeners.EpisodeMenuClickListener(holder, profile, position, 2));
        boolean editing = Boolean.TRUE.equals(viewModel.session.enabled);
        holder.binding.deleteButton.setVisibility(editing ? View.VISIBLE : View.GONE);
        holder.binding.deleteButton.setOnClickListener(v -> viewModel.deleteProfile(String.valueOf(profile.getId())));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemProfileBinding binding;
        public final ProfileAdapter adapter;

        public ViewHolder(ItemProfileBinding binding, ProfileAdapter adapter) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = adapter;
        }
    }

    /**
     * A tap on a profile: remembers which profile it was (its picture may be picked next), then
     * runs the profile click.
     */
    public static class ProfileClickHandler implements View.OnClickListener {
        public final ProfileAdapter adapter;
        public final Profile profile;

        public ProfileClickHandler(ProfileAdapter adapter, Profile profile) {
            this.adapter = adapter;
            this.profile = profile;
        }

        @Override
        public void onClick(View view) {
            if (adapter.context instanceof UserProfiles) {
                ((UserProfiles) adapter.context).selectedProfileId = String.valueOf(profile.getId());
            }
            new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(-1, this, profile).onClick(view);
        }
    }
}
