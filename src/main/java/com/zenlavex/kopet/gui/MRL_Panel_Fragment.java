/*
 * Opens a typed stream address and shows the addresses opened before, read from the media
 * database. The Go key, the Enter key and the open button all lead to processUri. That method
 * records the address, reloads the list, empties the field and then opens the stream. The list is
 * reloaded from the database on every resume and after every change, so the adapter never holds
 * the only copy.
 */
package com.zenlavex.kopet.gui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlavex.kopet.Media_Database;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.util.Util_;

import java.util.ArrayList;

/**
 * The "mrl" tab: a field to type a stream address and open it, and the history of the addresses
 * opened below it.
 */
public class MRL_Panel_Fragment extends Fragment {
    private EditText mEditText;
    /**
     * Starts empty. onResume fills it, since the database is read each time the tab comes back.
     */
    private MRL_Adapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.mrl_panel, container, false);
        mEditText = (EditText) v.findViewById(R.id.mrl_edit);
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Lets through the IME's Go action, or a hardware Enter key whose event is not
                // null. Any other action returns false, so the system handles it as usual.
                if (actionId != EditorInfo.IME_ACTION_GO && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER))
                    return false;
                // An empty field returns false, so the Enter key or Go action is not consumed.
                return processUri();
            }
        });
        v.findViewById(R.id.mrl_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                processUri();
            }
        });
        final RecyclerView list = (RecyclerView) v.findViewById(R.id.mrl_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MRL_Adapter(new ArrayList<String>());
        list.setAdapter(mAdapter);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.open_mrl);
    }

    /**
     * Rereads the history here and not only in onCreateView, so that addresses added while the tab
     * was hidden show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateHistory();
    }

    private void updateHistory() {
        mAdapter.setList(Media_Database.getInstance().getMrlHistory());
    }

    /** Opens the typed address and adds it to the history; false when nothing was typed. */
    private boolean processUri() {
        // Trimmed first, so an input of only spaces counts as empty and opens nothing.
        final String uri = mEditText.getText().toString().trim();
        if (uri.isEmpty())
            return false;
        // The address is stored and the list is reloaded before the stream opens, so the history
        // already holds it when the user comes back.
        Media_Database.getInstance().addMrlUri(uri);
        updateHistory();
        mEditText.getText().clear();
        Util_.openStream(getActivity(), uri);
        return true;
    }

    /**
     * True before onCreateView has run, while there is no adapter yet.
     */
    public boolean isEmpty() {
        return mAdapter == null || mAdapter.isEmpty();
    }

    /**
     * Deletes each stored address one by one, then reloads the list from the database.
     */
    public void clearHistory() {
        final Media_Database db = Media_Database.getInstance();
        for (String uri : db.getMrlHistory())
            db.deleteMrlUri(uri);
        updateHistory();
        // getActivity is null once the fragment is detached, so the options menu is rebuilt only
        // while it is attached.
        if (getActivity() != null)
            getActivity().supportInvalidateOptionsMenu();
    }
}
