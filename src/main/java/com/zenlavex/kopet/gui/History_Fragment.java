/*
 * Lists the media played, through a History_Adapter made when the activity is created and released
 * when the view goes. A tap opens the played media at that position, read from the audio
 * controller. A long press shows a one-item popup that removes the row from the adapter.
 */
package com.zenlavex.kopet.gui;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.zenlavex.kopet.R;
import com.zenlavex.kopet.audio.Audio_Service_Controller;
import com.zenlavex.kopet.util.Util_;

/**
 * The "history" tab: the media played, newest first, as the audio controller keeps them. Tapping
 * an entry plays it again; a long press offers to remove it.
 */
public class History_Fragment extends ListFragment {
    /**
     * Made anew in onActivityCreated and released in onDestroyView, so it lives only as long as
     * the list view.
     */
    private History_Adapter mHistoryAdapter;

    /**
     * Builds the adapter here and not in onCreateView, because ListFragment's list view only
     * exists once its view is created.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mHistoryAdapter = new History_Adapter(getActivity());
        setListAdapter(mHistoryAdapter);
        getListView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                PopupMenu popupMenu = new PopupMenu(getActivity(), view);
                // The popup has one item, so its click listener removes the row without checking
                // which item was picked.
                popupMenu.getMenu().add(0, R.id.history_remove, 0, R.string.remove);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        mHistoryAdapter.remove(position);
                        return true;
                    }
                });
                popupMenu.show();
                // Returning true consumes the long press, so no ordinary item click follows it.
                return true;
            }
        });
    }

    /**
     * Sets the title on each start, since the drawer's other tabs share the same action bar.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.history);
    }

    @Override
    public void onDestroyView() {
        mHistoryAdapter.release();
        super.onDestroyView();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // the adapter's rows are the controller's played list, in its order
        Util_.openMedia(getActivity(), Audio_Service_Controller.getInstance().getMediaPlayed().get(position));
    }
}
