/*
 * Shows one coordinator's per-game stake totals, commission and net income for a single day,
 * fetched from a PHP backend. onCreate reads the coordinator id from the intent, sets the date to
 * today and starts GetCoordinatorLetterTask. When that task succeeds it stores the returned letter
 * and calls loadIncomeDashboardData, which runs LoadIncomeDashboardTask to post the id, the letter
 * and the date. The JSON reply goes to parseAndDisplayIncome, which applies fixed commission rates
 * and fills the views. The letter must arrive before any dashboard request, and both tasks read
 * the coordinatorLetter and selectedDate fields from their background threads.
 */
package com.app.jab.Violet;

import Model.User;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Both inner tasks are non-static, so they read this activity's fields and views directly, and
 * their onPostExecute runs on the UI thread.
 */
public class CoordinatorIncomeDashboardActivity extends AppCompatActivity {

    // UI Components
    private TextView coordinatorNameText, dateRangeText, totalUsersText;
    /**
     * These five stake-total views match, game by game, the five income views on the next line,
     * and parseAndDisplayIncome fills them in that order.
     */
    private TextView l2TotalText, s2TotalText, s3TotalText, fourDTotalText, pick3TotalText;
    private TextView l2IncomeText, s2IncomeText, s3IncomeText, fourDIncomeText, pick3IncomeText;
    private TextView grandTotalText, grossIncomeText, commissionIncomeText, winningIncomeText, netIncomeText;
    private Button refreshButton, selectDateButton;
    private ProgressBar loadingProgress;
    private LinearLayout contentLayout;

    // Data
    private User coordinator;
    /**
     * An empty string means the letter has not been fetched yet. loadIncomeDashboardData tests for
     * this, and only a successful letter response sets it.
     */
    private String coordinatorLetter = "";
    /**
     * Always a four-digit year, two-digit month and two-digit day joined by dashes. It is posted
     * as is as the date parameter.
     */
    private String selectedDate = "";

    /**
     * Prefixes the peso sign, groups thousands and keeps two decimals, so 1234.5 shows as
     * ₱1,234.50. A negative net income gets a leading minus.
     */
    private DecimalFormat currencyFormat = new DecimalFormat("₱#,##0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coordinator_income_dashboard);

        // Get coordinator data from intent
        Intent intent = getIntent();
        // A missing extra yields 0, which the check below treats as invalid.
        int coordinatorId = intent.getIntExtra("coordinatorId", 0);
        String coordinatorName = intent.getStringExtra("coordinatorName");

        // finish() alone does not stop this method. The return keeps the view setup and network
        // calls from running with no coordinator.
        if (coordinatorId == 0) {
            Toast.makeText(this, "Invalid coordinator data", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Create coordinator object
        coordinator = new User();
        coordinator.setIduser(coordinatorId);
        // The name falls back to "Coordinator" when the extra is absent, and it is only used for
        // the header text.
        coordinator.setFirstname(coordinatorName != null ? coordinatorName : "Coordinator");

        // Set default date to today
        selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

        // Initialize views
        initializeViews();
        // initializeViews must run before the load, because both tasks' onPreExecute use
        // loadingProgress and contentLayout. It also reads the coordinator, so it must come after
        // the coordinator is built.
        setupClickListeners();
        loadCoordinatorData();
    }

    private void initializeViews() {
        // Header views
        coordinatorNameText = findViewById(R.id.coordinatorNameText);
        dateRangeText = findViewById(R.id.dateRangeText);
        totalUsersText = findViewById(R.id.totalUsersText);

        // Game total views
        l2TotalText = findViewById(R.id.l2TotalText);
        s2TotalText = findViewById(R.id.s2TotalText);
        s3TotalText = findViewById(R.id.s3TotalText);
        fourDTotalText = findViewById(R.id.fourDTotalText);
        pick3TotalText = findViewById(R.id.pick3TotalText);

        // Income views
        l2IncomeText = findViewById(R.id.l2IncomeText);
        s2IncomeText = findViewById(R.id.s2IncomeText);
        s3IncomeText = findViewById(R.id.s3IncomeText);
        fourDIncomeText = findViewById(R.id.fourDIncomeText);
        pick3IncomeText = findViewById(R.id.pick3IncomeText);

        // Summary views
        grandTotalText = findViewById(R.id.grandTotalText);
        grossIncomeText = findViewById(R.id.grossIncomeText);
        commissionIncomeText = findViewById(R.id.commissionIncomeText);
        winningIncomeText = findViewById(R.id.winningIncomeText);
        netIncomeText = findViewById(R.id.netIncomeText);

        // Buttons and progress
        refreshButton = findViewById(R.id.refreshButton);
        selectDateButton = findViewById(R.id.selectDateButton);
        loadingProgress = findViewById(R.id.loadingProgress);
        contentLayout = findViewById(R.id.contentLayout);

        // Set initial text
        coordinatorNameText.setText(coordinator.getFirstname());
        // The first date is shown bare, while a date chosen in the picker is shown with a "Date: "
        // prefix.
        dateRangeText.setText(selectedDate);
    }

    private void setupClickListeners() {
        // Reloads for the current selectedDate. The button stays disabled while a dashboard task
        // is running.
        refreshButton.setOnClickListener(v -> {
            loadIncomeDashboardData();
        });

        selectDateButton.setOnClickListener(v -> {
            showDatePicker();
        });
    }

    /**
     * The picker always opens on today's date, not on the date chosen earlier.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, selectedYear, selectedMonth, selectedDay) -> {
                    // DatePickerDialog months are zero-based, hence the +1. For example,
                    // selectedMonth 0 and day 5 give a string ending in -01-05, which matches the
                    // yyyy-MM-dd default.
                    selectedDate = String.format(Locale.US, "%d-%02d-%02d",
                            selectedYear, selectedMonth + 1, selectedDay);
                    dateRangeText.setText("Date: " + selectedDate);
                    // Choosing a date reloads right away, with no need to press refresh.
                    loadIncomeDashboardData();
                }, year, month, day);

        datePickerDialog.show();
    }

    private void loadCoordinatorData() {
        // First get coordinator's letter, then load income data
        GetCoordinatorLetterTask task = new GetCoordinatorLetterTask();
        // Each call builds a new task, because an AsyncTask instance can be executed only once.
        task.execute();
    }

    private void loadIncomeDashboardData() {
        // The dashboard request needs the letter, so a refresh tapped before
        // GetCoordinatorLetterTask succeeds shows a toast and asks for the letter again. Once the
        // letter arrives, that task calls this method itself.
        if (coordinatorLetter.isEmpty()) {
            Toast.makeText(this, "Loading coordinator data...", Toast.LENGTH_SHORT).show();
            loadCoordinatorData();
            return;
        }

        LoadIncomeDashboardTask task = new LoadIncomeDashboardTask();
        task.execute();
    }

    /**
     * Fetches the coordinator's letter, which the dashboard request needs as a parameter. It also
     * hides the content while it runs.
     */
    private class GetCoordinatorLetterTask extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            loadingProgress.setVisibility(View.VISIBLE);
            // The content stays hidden until LoadIncomeDashboardTask's onPostExecute shows it
            // again. Only that method shows the content; a failed letter request only hides the
            // spinner, so that refresh can ask again.
            contentLayout.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                // The host comes from a string resource, and the https scheme and script path are
                // added here.
                String urlAddress = getString(R.string.links);
                URL url = new URL("https://" + urlAddress + "/getCoordinatorLetter.php");

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);

                // A form-encoded body whose only field is the numeric coordinator id.
                String data = "coordinator_id=" + java.net.URLEncoder.encode(String.valueOf(coordinator.getIduser()), "UTF-8");

                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(data);
                wr.flush();

                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line;

                // readLine strips the line breaks, so the body is joined into one string, which is
                // enough for a JSON reply.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                wr.close();
                reader.close();
                conn.disconnect();

                // Returns the raw body. Any exception returns null instead, which onPostExecute
                // reports as no response.
                return sb.toString();

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // On success LoadIncomeDashboardTask's onPreExecute shows the spinner again at once.
            loadingProgress.setVisibility(View.GONE);
            // A null or blank body is treated the same way, as no response from the server.
            if (result != null && !result.trim().isEmpty()) {
                try {
                    JSONParser parser = new JSONParser();
                    JSONObject jsonResponse = (JSONObject) parser.parse(result);

                    // The value is compared as text, so both a JSON true and the string "true"
                    // pass. A missing key throws here and ends up in the parse-error toast.
                    if (jsonResponse.get("success").toString().equals("true")) {
                        // The letter is stored before the call, so the isEmpty check in
                        // loadIncomeDashboardData passes and the dashboard task runs.
                        coordinatorLetter = jsonResponse.get("letter").toString();
                        // Now load the income dashboard data
                        loadIncomeDashboardData();
                    } else {
                        Toast.makeText(CoordinatorIncomeDashboardActivity.this, "Error: " + jsonResponse.get("message").toString(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(CoordinatorIncomeDashboardActivity.this, "Error parsing coordinator data", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(CoordinatorIncomeDashboardActivity.this, "No response from server", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts the id, the letter and the date, and hands the reply to parseAndDisplayIncome.
     */
    private class LoadIncomeDashboardTask extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            loadingProgress.setVisibility(View.VISIBLE);
            // Refresh is disabled so that a second dashboard task cannot start from the button
            // during this one. onPostExecute re-enables it whatever the outcome.
            refreshButton.setEnabled(false);
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                String urlAddress = getString(R.string.links);
                // The timestamp query, the no-cache headers and setUseCaches(false) together make
                // each request ask for a fresh reply instead of a cached one.
                URL url = new URL("https://" + urlAddress + "/getCoordinatorIncomeDashboard.php?t=" + System.currentTimeMillis());

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Cache-Control", "no-cache, no-store, must-revalidate");
                conn.setRequestProperty("Pragma", "no-cache");
                conn.setUseCaches(false);

                // All three values are URL-encoded. The letter and the date are read from the
                // fields at the moment the task runs, not when it was created.
                String data = "coordinator_id=" + java.net.URLEncoder.encode(String.valueOf(coordinator.getIduser()), "UTF-8") +
                             "&coordinator_letter=" + java.net.URLEncoder.encode(coordinatorLetter, "UTF-8") +
                             "&date=" + java.net.URLEncoder.encode(selectedDate, "UTF-8");

                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(data);
                wr.flush();

                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line;

                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                wr.close();
                reader.close();
                conn.disconnect();

                return sb.toString();

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            loadingProgress.setVisibility(View.GONE);
            refreshButton.setEnabled(true);
            // The content is shown even when the request failed. In that case the views keep
            // whatever text they held before.
            contentLayout.setVisibility(View.VISIBLE);

            if (result != null && !result.trim().isEmpty()) {
                try {
                    parseAndDisplayIncome(result);
                } catch (Exception e) {
                    Toast.makeText(CoordinatorIncomeDashboardActivity.this, "Error parsing income data", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(CoordinatorIncomeDashboardActivity.this, "No data received", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Parses the reply and fills every view. A missing key counts as zero. Values go through
     * toString, so both JSON numbers and numeric strings are accepted.
     */
    private void parseAndDisplayIncome(String jsonResult) {
        try {
            JSONParser parser = new JSONParser();
            JSONObject data = (JSONObject) parser.parse(jsonResult);

            // Display total users
            Object totalUsersObj = data.get("total_users");
            // total_users must look like an integer. A value such as "3.0" throws, and the catch
            // below then zeroes the money views.
            int totalUsers = totalUsersObj != null ? Integer.parseInt(totalUsersObj.toString()) : 0;
            totalUsersText.setText("Total Users: " + totalUsers);

            // L2 Total and Income (15% rate) - Include both 3D and 4D
            Object l2TotalObj = data.get("l2_total");
            Object l2_4dTotalObj = data.get("l2_4d_total");
            double l2_3d_Total = l2TotalObj != null ? Double.parseDouble(l2TotalObj.toString()) : 0.0;
            double l2_4d_Total = l2_4dTotalObj != null ? Double.parseDouble(l2_4dTotalObj.toString()) : 0.0;
            // L2 adds its 3D and 4D stakes before the 15% rate is applied. For example, 100 + 200
            // = 300, which gives an income of 45.
            double l2CombinedTotal = l2_3d_Total + l2_4d_Total;
            double l2Income = l2CombinedTotal * 0.15;
            l2TotalText.setText(currencyFormat.format(l2CombinedTotal));
            l2IncomeText.setText(currencyFormat.format(l2Income));

            // S2 Total and Income (15% rate)
            Object s2TotalObj = data.get("s2_total");
            double s2Total = s2TotalObj != null ? Double.parseDouble(s2TotalObj.toString()) : 0.0;
            double s2Income = s2Total * 0.15;
            s2TotalText.setText(currencyFormat.format(s2Total));
            s2IncomeText.setText(currencyFormat.format(s2Income));

            // S3 Total and Income (30% rate)
            Object s3TotalObj = data.get("s3_total");
            double s3Total = s3TotalObj != null ? Double.parseDouble(s3TotalObj.toString()) : 0.0;
            // S3, 4D and Pick3 use 30%. For example, a 200 total gives 60.
            double s3Income = s3Total * 0.30;
            s3TotalText.setText(currencyFormat.format(s3Total));
            s3IncomeText.setText(currencyFormat.format(s3Income));

            // 4D Total and Income (30% rate)
            Object fourDTotalObj = data.get("4d_total");
            double fourDTotal = fourDTotalObj != null ? Double.parseDouble(fourDTotalObj.toString()) : 0.0;
            double fourDIncome = fourDTotal * 0.30;
            fourDTotalText.setText(currencyFormat.format(fourDTotal));
            fourDIncomeText.setText(currencyFormat.format(fourDIncome));

            // Pick3 Total and Income (30% rate)
            Object pick3TotalObj = data.get("pick3_total");
            double pick3Total = pick3TotalObj != null ? Double.parseDouble(pick3TotalObj.toString()) : 0.0;
            double pick3Income = pick3Total * 0.30;
            pick3TotalText.setText(currencyFormat.format(pick3Total));
            pick3IncomeText.setText(currencyFormat.format(pick3Income));

            // Calculate grand totals
            double grandTotal = l2CombinedTotal + s2Total + s3Total + fourDTotal + pick3Total;
            double totalIncome = l2Income + s2Income + s3Income + fourDIncome + pick3Income;

            // Winnings per game as reported by the server
            Object l2WinningsObj = data.get("l2_winnings");
            Object l2_4dWinningsObj = data.get("l2_4d_winnings");
            Object s2WinningsObj = data.get("s2_winnings");
            Object s3WinningsObj = data.get("s3_winnings");
            Object fourDWinningsObj = data.get("4d_winnings");
            Object pick3WinningsObj = data.get("pick3_winnings");

            double l2_3d_Winnings = l2WinningsObj != null ? Double.parseDouble(l2WinningsObj.toString()) : 0.0;
            double l2_4d_Winnings = l2_4dWinningsObj != null ? Double.parseDouble(l2_4dWinningsObj.toString()) : 0.0;
            double s2Winnings = s2WinningsObj != null ? Double.parseDouble(s2WinningsObj.toString()) : 0.0;
            double s3Winnings = s3WinningsObj != null ? Double.parseDouble(s3WinningsObj.toString()) : 0.0;
            double fourDWinnings = fourDWinningsObj != null ? Double.parseDouble(fourDWinningsObj.toString()) : 0.0;
            double pick3Winnings = pick3WinningsObj != null ? Double.parseDouble(pick3WinningsObj.toString()) : 0.0;

            // Unlike the stakes, the L2 3D and 4D winnings are read as separate keys and summed
            // here with the other four.
            double totalWinnings = l2_3d_Winnings + l2_4d_Winnings + s2Winnings + s3Winnings + fourDWinnings + pick3Winnings;

            // Net Income = Gross Income - Winnings - Commission
            // Gross Income = Grand Total
            // Commission = Total Income (already calculated above)
            double grossIncome = grandTotal;
            double commissionIncome = totalIncome;
            double winningAmount = totalWinnings;
            // For example, stakes of 1000, commission of 200 and winnings of 300 give a net of
            // 500. Winnings above stakes minus commission make the net negative.
            double netIncome = grossIncome - winningAmount - commissionIncome;

            // Display summary
            grandTotalText.setText(currencyFormat.format(grandTotal));
            // The gross and the grand total hold the same value and are shown in two views.
            grossIncomeText.setText(currencyFormat.format(grossIncome));
            commissionIncomeText.setText(currencyFormat.format(commissionIncome));
            winningIncomeText.setText(currencyFormat.format(winningAmount));
            netIncomeText.setText(currencyFormat.format(netIncome));

        } catch (Exception e) {
            // Reached on malformed JSON, a root that is not an object (ClassCastException) or a
            // non-numeric field. All fifteen money views are reset to ₱0.00, but totalUsersText
            // keeps its last value.
            Toast.makeText(CoordinatorIncomeDashboardActivity.this, "Error displaying income data", Toast.LENGTH_SHORT).show();
            e.printStackTrace();

            // Set all to zero on error
            l2TotalText.setText("₱0.00");
            l2IncomeText.setText("₱0.00");
            s2TotalText.setText("₱0.00");
            s2IncomeText.setText("₱0.00");
            s3TotalText.setText("₱0.00");
            s3IncomeText.setText("₱0.00");
            fourDTotalText.setText("₱0.00");
            fourDIncomeText.setText("₱0.00");
            pick3TotalText.setText("₱0.00");
            pick3IncomeText.setText("₱0.00");
            grandTotalText.setText("₱0.00");
            grossIncomeText.setText("₱0.00");
            commissionIncomeText.setText("₱0.00");
            winningIncomeText.setText("₱0.00");
            netIncomeText.setText("₱0.00");
        }
    }
}
