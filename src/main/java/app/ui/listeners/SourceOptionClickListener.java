package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.episodes.Episode;
import quality.QualityOption;

// Classe pour la gestion des clics sur les options de source
public final class SourceOptionClickListener implements View.OnClickListener {

    // Conteneur d'information sur l'option de source
    public final QualitySelectListener qualitySelectListener;
    // Épisode concerné
    public final Episode media;
    // Position de la vidéo dans l'épisode
    public final int position;
    // Liste d'options de qualité
    public final ArrayList list;
    // Index de l'option de qualité sélectionnée
    public final int index;
    // Boîte de dialogue
    public final Dialog dialog;

    public SourceOptionClickListener(QualitySelectListener source, Episode media, int position, ArrayList list, int index, Dialog dialog) {
        this.qualitySelectListener = source;
        this.media = media;
        this.position = position;
        this.list = list;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Méthode appelée lorsqu'un clic est effectué sur une option de source.
     *
     * @param inst La vue cliquée
     */
    @Override
    public void onClick(View inst) {
        // index picks the quality option and position picks the episode's video. Both must be in
        // range or get throws IndexOutOfBoundsException.
        String q = ((QualityOption)list.get(index)).url;
        Episode episode = media;
        int idx = position;
        // The parent listener receives the video position, the episode, the video at that
        // position, and the chosen quality URL, in that order.
        qualitySelectListener.parentListener.onQualitySelected(idx, episode, episode.getVideos().get(idx), q);
        // The dialog is hidden, not dismissed, after the choice is handed on.
        dialog.hide();
    }
}
