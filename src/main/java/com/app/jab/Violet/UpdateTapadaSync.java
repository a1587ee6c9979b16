/*
 * Marks one Tapada record as received: it stamps today's date on the record, posts that date and
 * the record's id to a fixed backend endpoint, and hands the first line of the reply to the
 * adapter that started the task. The constructor stores the adapter both as the
 * TaskCompletedString callback and as the adapter, and onPostExecute calls it through the adapter
 * field.
 */
package com.app.jab.Violet;

import Model.Tapada;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UpdateTapadaSync extends AsyncTask<Tapada, Void, String> {
    Context context;
    private final TaskCompletedString mCallback;

    TapadaCustomAdapter tapadaCustomAdapter;

    public UpdateTapadaSync(Context context, TapadaCustomAdapter tapadaCustomAdapter) {
        this.context = context;
        mCallback = tapadaCustomAdapter;
        this.tapadaCustomAdapter = tapadaCustomAdapter;
    }

    @Override
    protected String doInBackground(Tapada... args) {
        // Locale.US keeps the yyyy-MM-dd digits in ASCII whatever the device locale is.
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        URL url;
        String link = "https://api.example/backend/recievedTapada.php";
        String result = "";
        // Only the first Tapada passed to execute is used; any others are ignored.
        Tapada arg = args[0];

        // The date is set on the object before the request, so it stays changed locally even if
        // the request fails.
        arg.setDateRecieved(formatDate.format(new Date()));
        try {
            url = new URL(link);
            String data = URLEncoder.encode("date", "UTF-8") + "=" + URLEncoder.encode(arg.getDateRecieved(), "UTF-8");
            data += "&" + URLEncoder.encode("idtapada", "UTF-8") + "=" + URLEncoder.encode(arg.getIdtapada(), "UTF-8");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // Only the first line of the reply is kept; if anything throws, result stays an empty
            // string.
            result = reader.readLine();
            wr.close();
            reader.close();
            conn.disconnect();
        } catch (Exception ex) {
            // Toasts must be shown on the main thread
            final String message = ex.getMessage();
            // doInBackground runs off the main thread, so the Toast is posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }
            });
        }
        return result;

    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread; the adapter gets an empty string after a failure, or null when
        // the reply had no line.
        tapadaCustomAdapter.onTaskComplete(result);
    }
}
