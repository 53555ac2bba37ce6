package queueui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.services.adjust.CallbackDispatcher;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.pritavan.R;

import castqueue.CastQueueManager;

/**
 * The cast device's queue as a list: a tap on a row plays it (or opens the controls for the one
 * playing), its buttons pause, play next or stop from there on (login b_2 kind 10).
 */
public class QueueListFragment extends Fragment {

    public CastQueueManager queueManager;
    public QueueListAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_queue_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        queueManager = CastQueueManager.getInstance(requireContext());
        adapter = new QueueListAdapter(queueManager);
        adapter.itemEventListener = new CallbackDispatcher(this, 0);
        recyclerView = view.findViewById(R.id.queue_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The device may have moved on while the list was away.
        queueManager.refresh();
        adapter.notifyDataSetChanged();
    }

    /** The remote client of the current session, or null. */
    public RemoteMediaClient getRemoteMediaClient() {
        return queueManager.getRemoteMediaClient();
    }
}
