package com.app.jab.Violet;

import Model.Tapada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

/**
 * Rows of tapada, each with its id and received date. Tapping a row marks that tapada received.
 */
public class TapadaCustomAdapter extends ArrayAdapter<Tapada> implements TaskCompletedString {

    public TapadaCustomAdapter(Context context, List<Tapada> tapadas) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, tapadas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        final Tapada tapada = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(tapada.getIdtapada());
        ((TextView) row.findViewById(android.R.id.text2)).setText(tapada.getDateRecieved());
        row.setOnClickListener(v -> new UpdateTapadaSync(getContext(), this).execute(tapada));
        return row;
    }

    @Override
    public void onTaskComplete(String result) {
        // An empty result means the request failed, and UpdateTapadaSync has toasted why.
        if (result != null && !result.isEmpty()) {
            Toast.makeText(getContext(), result, Toast.LENGTH_LONG).show();
        }
        notifyDataSetChanged();
    }
}
