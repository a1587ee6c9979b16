/*
 * Lets a coordinator register a new user together with a new branch, chaining server requests on
 * AsyncTasks whose onPostExecute handlers run the next step on the main thread. On open it works
 * out the next branch code: it posts the coordinator id to get a letter, then asks the server for
 * the next code, and a failure at either step falls back to generateLocalBranchCode. Pressing save
 * validates the form, then checks the username, creates the branch and creates the user in that
 * order, each step starting only after the previous reply reports success. After a created user
 * the form is cleared and the next code fetched again.
 */
package com.app.jab.Violet;

import Model.User;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLEncoder;

import javax.net.ssl.HttpsURLConnection;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class UnifiedUserRegistrationActivity extends AppCompatActivity {
    private static final String TAG = "UnifiedUserRegistration";

    /**
     * Coordinator doing the registration; every request that sends coordinator_id reads it, and
     * onCreate closes the screen before any request when it is missing or not a coordinator.
     */
    private User currentUser = null;

    private TextInputEditText firstNameField;
    private TextInputEditText middleNameField;
    private TextInputEditText lastNameField;
    private TextInputEditText usernameField;
    private TextInputEditText passwordField;
    private TextInputEditText macIdField;
    private TextInputEditText dailyRentalField;
    private TextInputEditText l2pField;
    private TextInputEditText s3pField;
    private TextInputEditText d4pField;
    private TextInputEditText p3pField;
    private Spinner positionSpinner;

    private TextInputEditText branchCodeField;
    private TextInputEditText branchNameField;
    private TextInputEditText branchAddressField;
    private TextInputEditText branchClusterField;

    private Button createUserButton;
    private TextView statusText;

    private String coordinatorName = "";
    /**
     * Null and empty both count as no letter in every check below; the server's next-code reply
     * may overwrite it.
     */
    private String coordinatorLetter = ""; // Will be fetched from database
    /**
     * Numeric part of a locally generated code, with no padding; it is reset to 1 in onCreate,
     * replaced by the server's next_number when one is returned, and incremented after each
     * created user. Example: letter B with counter 3 gives B3.
     */
    private int branchCounter = 1;
    /**
     * Last computed code, copied into the read-only branchCodeField; the submit chain reads that
     * field, not this value.
     */
    private String nextBranchCode = "";

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unified_user_registration);

        // Get current coordinator from either CoordinatorMainActivity or MainActivity
        currentUser = CoordinatorMainActivity.user != null ?
                CoordinatorMainActivity.user : MainActivity.user;

        // Returning here, before initializeViews, leaves every view field null, so none of the
        // code below may run for a non-coordinator.
        if (currentUser == null || !currentUser.isCoordinator()) {
            Toast.makeText(this, "Only coordinators can add users", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        Log.d(TAG, "Current coordinator: " + currentUser.getUsername() +
                " (ID: " + currentUser.getIduser() + ")");
        Log.d(TAG, "Coordinator name: " + currentUser.getFirstname() + " " + currentUser.getLastname());

        // Views must be bound before setupListeners and before any async handler writes to them.
        initializeViews();
        setupListeners();

        // Start from 1 each time user opens this page
        branchCounter = 1;
        coordinatorLetter = null; // Will be fetched from database

        // Fetch coordinator letter and next branch code from database
        fetchCoordinatorLetter();
    }

    /**
     * Binds the layout's views, fills the position spinner and writes default values into the
     * numeric fields.
     */
    private void initializeViews() {
        // Initialize all views from XML
        firstNameField = findViewById(R.id.firstNameField);
        middleNameField = findViewById(R.id.middleNameField);
        lastNameField = findViewById(R.id.lastNameField);
        usernameField = findViewById(R.id.usernameField);
        passwordField = findViewById(R.id.passwordField);
        macIdField = findViewById(R.id.macIdField);
        dailyRentalField = findViewById(R.id.dailyRentalField);
        positionSpinner = findViewById(R.id.positionSpinner);
        l2pField = findViewById(R.id.l2pField);
        s3pField = findViewById(R.id.s3pField);
        d4pField = findViewById(R.id.d4pField);
        p3pField = findViewById(R.id.p3pField);

        branchCodeField = findViewById(R.id.branchCodeField);
        branchNameField = findViewById(R.id.branchNameField);
        branchAddressField = findViewById(R.id.branchAddressField);
        branchClusterField = findViewById(R.id.branchClusterField);

        createUserButton = findViewById(R.id.saveButton);
        statusText = findViewById(R.id.statusText);

        if (currentUser != null) {
            coordinatorName = currentUser.getUsername();
        }

        // Setup position spinner
        String[] positions = {"Cashier", "Teller", "Collector", "Staff"};
        ArrayAdapter<String> positionAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, positions);
        positionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        positionSpinner.setAdapter(positionAdapter);
        positionSpinner.setSelection(0);

        // Set default values
        dailyRentalField.setText("60");
        l2pField.setText("850");
        s3pField.setText("23000");
        d4pField.setText("120000");
        p3pField.setText("850");

        // Branch code is generated, not typed in
        branchCodeField.setEnabled(false);
    }

    private void setupListeners() {
        createUserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first blank required field gets an error, because validateForm returns
                // at the first failure.
                if (validateForm()) {
                    // Disabled so a second tap cannot start a parallel chain; each failing handler
                    // re-enables it, which is the only way to retry.
                    createUserButton.setEnabled(false);
                    statusText.setText("Checking username availability...");
                    // The untrimmed text is sent, although validateForm checked the trimmed text,
                    // so surrounding spaces reach the server.
                    checkUsernameExists(usernameField.getText().toString());
                }
            }
        });
    }

    // Fetch coordinator letter from database
    private void fetchCoordinatorLetter() {
        if (currentUser == null) return;

        // Network I/O runs in doInBackground; the joined reply, or null on any exception, is
        // passed to the handler on the main thread.
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                try {
                    // The host comes from the links string resource; all requests in this class
                    // use the same scheme and host.
                    String url = "https://" + getString(R.string.links) + "/getCoordinatorLetter.php";
                    URL obj = new URL(url);
                    HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();

                    con.setRequestMethod("POST");
                    con.setDoOutput(true);

                    // Send only coordinator ID
                    String postData = "coordinator_id=" + URLEncoder.encode(String.valueOf(currentUser.getIduser()), "UTF-8");

                    OutputStreamWriter writer = new OutputStreamWriter(con.getOutputStream());
                    writer.write(postData);
                    writer.flush();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    writer.close();
                    reader.close();
                    con.disconnect();

                    // Lines are joined with no separator, which is enough for a single JSON
                    // object.
                    return response.toString();
                } catch (Exception e) {
                    // Any failure, including an HTTP error status that makes getInputStream throw,
                    // turns into null, which the handler treats as no response.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                handleCoordinatorLetterResult(result);
            }
        }.execute();
    }

    /**
     * Chooses between the server route and local generation: a success reply with a non-empty
     * letter leads to fetchNextBranchCode, while no reply, a failed reply, an empty letter, or any
     * parse or cast error ends in generateLocalBranchCode. Example: {"success":true,"letter":"C"}
     * sets the letter to C and fetches the next code; {"success":false} gives a local code such as
     * M1 for a first name starting with M.
     */
    private void handleCoordinatorLetterResult(String result) {
        try {
            if (result != null) {
                Log.d(TAG, "Coordinator letter response: " + result);
                JSONParser parser = new JSONParser();
                JSONObject json = (JSONObject) parser.parse(result);

                Boolean success = (Boolean) json.get("success");
                // A missing success key is read as failure rather than causing an unboxing error.
                if (success != null && success) {
                    coordinatorLetter = (String) json.get("letter");
                    Log.d(TAG, "Coordinator letter retrieved: " + coordinatorLetter);

                    // If no letter assigned, use first letter of name
                    if (coordinatorLetter == null || coordinatorLetter.isEmpty()) {
                        Log.d(TAG, "No letter assigned, using first letter of name");
                        // The null or empty letter is kept, so generateLocalBranchCode skips it
                        // and falls back to the first name.
                        generateLocalBranchCode();
                    } else {
                        // Now fetch next branch code from server
                        fetchNextBranchCode();
                    }
                } else {
                    Log.d(TAG, "Failed to get coordinator letter, using fallback");
                    generateLocalBranchCode();
                }
            } else {
                Log.d(TAG, "No response for coordinator letter");
                generateLocalBranchCode();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error parsing coordinator letter: " + e.getMessage());
            generateLocalBranchCode();
        }
    }

    /**
     * Called both after the letter lookup and after each created user, so by then
     * coordinatorLetter may already be set or may still be null.
     */
    private void fetchNextBranchCode() {
        if (currentUser == null) return;

        Log.d(TAG, "Fetching next branch code for coordinator ID: " + currentUser.getIduser());

        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                try {
                    String url = "https://" + getString(R.string.links) + "/getNextBranchCode.php";
                    URL obj = new URL(url);
                    HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();

                    con.setRequestMethod("POST");
                    con.setDoOutput(true);

                    // Build post data with coordinator info
                    String postData = "coordinator_id=" + URLEncoder.encode(String.valueOf(currentUser.getIduser()), "UTF-8");

                    // Add coordinator letter if available
                    if (coordinatorLetter != null && !coordinatorLetter.isEmpty()) {
                        postData += "&coordinator_letter=" + URLEncoder.encode(coordinatorLetter, "UTF-8");
                    }

                    OutputStreamWriter writer = new OutputStreamWriter(con.getOutputStream());
                    writer.write(postData);
                    writer.flush();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    writer.close();
                    reader.close();
                    con.disconnect();

                    return response.toString();
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                handleNextBranchCodeResult(result);
            }
        }.execute();
    }

    /**
     * Shows next_code and also adopts coordinator_letter and next_number, so a later local
     * fallback continues from the server's numbering. Example:
     * {"success":true,"next_code":"C7","coordinator_letter":"C","next_number":7} shows C7 and sets
     * branchCounter to 7; a missing or empty next_code falls back to a local code built from the
     * values just updated.
     */
    private void handleNextBranchCodeResult(String result) {
        try {
            if (result != null) {

                JSONParser parser = new JSONParser();
                JSONObject json = (JSONObject) parser.parse(result);

                Boolean success = (Boolean) json.get("success");
                if (success != null && success) {
                    nextBranchCode = (String) json.get("next_code");
                    String serverCoordinatorLetter = (String) json.get("coordinator_letter");
                    // json-simple parses whole numbers as Long, so this cast holds for an integer;
                    // a decimal or string value throws ClassCastException and ends in the local
                    // fallback.
                    Long serverNextNumber = (Long) json.get("next_number");

                    // Update coordinator letter if server returned it
                    if (serverCoordinatorLetter != null && !serverCoordinatorLetter.isEmpty()) {
                        coordinatorLetter = serverCoordinatorLetter;
                    }

                    // Update branch counter if server returned it
                    if (serverNextNumber != null) {
                        // intValue truncates a number outside int range.
                        branchCounter = serverNextNumber.intValue();
                    }

                    if (nextBranchCode != null && !nextBranchCode.isEmpty()) {
                        branchCodeField.setText(nextBranchCode);
                        branchCodeField.setEnabled(false); // Make it read-only

                        Log.d(TAG, "Next branch code from server: " + nextBranchCode);
                        statusText.setText("Ready. Next branch code: " + nextBranchCode);
                    } else {
                        generateLocalBranchCode();
                    }
                } else {
                    String error = (String) json.get("message");
                    Log.e(TAG, "Failed to get next branch code: " + error);
                    generateLocalBranchCode();
                }
            } else {
                generateLocalBranchCode(); // Fallback to local generation
            }
        } catch (Exception e) {
            Log.e(TAG, "Error parsing next branch code response: " + e.getMessage());
            generateLocalBranchCode(); // Fallback to local generation
        }
    }

    /**
     * Builds the code as a letter followed by branchCounter, choosing the letter in order:
     * coordinatorLetter, then the uppercased first character of the coordinator's first name, then
     * A. Example: no letter, first name maria, counter 2 gives M2.
     */
    private void generateLocalBranchCode() {
        // Use coordinator letter from database, or fallback to first letter of name
        if (coordinatorLetter != null && !coordinatorLetter.isEmpty()) {
            nextBranchCode = coordinatorLetter + branchCounter;
            Log.d(TAG, "Using coordinator letter: " + coordinatorLetter);
        } else if (currentUser != null && currentUser.getFirstname() != null && !currentUser.getFirstname().isEmpty()) {
            // Only the first character is used, so a letter is never longer than one character on
            // this path.
            String firstLetter = currentUser.getFirstname().substring(0, 1).toUpperCase();
            nextBranchCode = firstLetter + branchCounter;
            Log.d(TAG, "Using first letter of first name: " + firstLetter);
        } else {
            nextBranchCode = "A" + branchCounter;
            Log.d(TAG, "Using default letter: A");
        }

        branchCodeField.setText(nextBranchCode);
        branchCodeField.setEnabled(false);
        Log.d(TAG, "Generated branch code: " + nextBranchCode);
    }

    /**
     * Checks required fields in order and stops at the first blank one, with whitespace-only
     * counting as blank; middle name, MAC id, address, cluster and the numeric fields are not
     * checked.
     */
    private boolean validateForm() {
        if (firstNameField.getText().toString().trim().isEmpty()) {
            firstNameField.setError("First name is required");
            return false;
        }
        if (lastNameField.getText().toString().trim().isEmpty()) {
            lastNameField.setError("Last name is required");
            return false;
        }
        if (usernameField.getText().toString().trim().isEmpty()) {
            usernameField.setError("Username is required");
            return false;
        }
        if (passwordField.getText().toString().trim().isEmpty()) {
            passwordField.setError("Password is required");
            return false;
        }
        if (branchNameField.getText().toString().trim().isEmpty()) {
            branchNameField.setError("Branch name is required");
            return false;
        }
        return true;
    }

    /**
     * First link of the submit chain; the username arrives in doInBackground as params[0], and the
     * handler decides whether createBranch runs.
     */
    private void checkUsernameExists(final String username) {
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                try {
                    String url = "https://" + getString(R.string.links) + "/checkUsernameExists.php";
                    URL obj = new URL(url);
                    HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();

                    con.setRequestMethod("POST");
                    con.setDoOutput(true);

                    String postData = "username=" + URLEncoder.encode(params[0], "UTF-8");

                    OutputStreamWriter writer = new OutputStreamWriter(con.getOutputStream());
                    writer.write(postData);
                    writer.flush();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    writer.close();
                    reader.close();
                    con.disconnect();

                    return response.toString();
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                handleUsernameCheckResult(result);
            }
        }.execute(username);
    }

    /**
     * Code and name come through params, while address and cluster are read from the fields inside
     * doInBackground on the worker thread.
     */
    private void createBranch(final String branchCode, final String branchName) {
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                try {
                    String url = "https://" + getString(R.string.links) + "/insertBranchMobile.php";
                    URL obj = new URL(url);
                    HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();

                    con.setRequestMethod("POST");
                    con.setDoOutput(true);

                    String postData = "code=" + URLEncoder.encode(params[0], "UTF-8") +
                            "&name=" + URLEncoder.encode(params[1], "UTF-8") +
                            "&address=" + URLEncoder.encode(branchAddressField.getText().toString(), "UTF-8") +
                            "&cluster=" + URLEncoder.encode(branchClusterField.getText().toString(), "UTF-8");

                    OutputStreamWriter writer = new OutputStreamWriter(con.getOutputStream());
                    writer.write(postData);
                    writer.flush();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    writer.close();
                    reader.close();
                    con.disconnect();

                    return response.toString();
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                handleBranchCreationResult(result);
            }
        }.execute(branchCode, branchName);
    }

    /**
     * Sends the full user record; six values come through params, with coordinatorId turned into
     * text as params[5], and the rest, including the spinner's selected label, are read from the
     * views inside doInBackground.
     */
    private void createUser(final String username, final String password,
                            final String firstName, final String lastName,
                            final String branchCode, final int coordinatorId) {
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                try {
                    String url = "https://" + getString(R.string.links) + "/insertUserMobile.php";
                    URL obj = new URL(url);
                    HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();

                    con.setRequestMethod("POST");
                    con.setDoOutput(true);

                    String position = positionSpinner.getSelectedItem().toString();

                    String postData = "username=" + URLEncoder.encode(params[0], "UTF-8") +
                            "&password=" + URLEncoder.encode(params[1], "UTF-8") +
                            "&fname=" + URLEncoder.encode(params[2], "UTF-8") +
                            "&mname=" + URLEncoder.encode(middleNameField.getText().toString(), "UTF-8") +
                            "&lname=" + URLEncoder.encode(params[3], "UTF-8") +
                            "&branch_code=" + URLEncoder.encode(params[4], "UTF-8") +
                            "&coordinator_id=" + URLEncoder.encode(params[5], "UTF-8") +
                            "&position=" + URLEncoder.encode(position, "UTF-8") +
                            "&mac_id=" + URLEncoder.encode(macIdField.getText().toString(), "UTF-8") +
                            "&daily_rental=" + URLEncoder.encode(dailyRentalField.getText().toString(), "UTF-8") +
                            "&l2p=" + URLEncoder.encode(l2pField.getText().toString(), "UTF-8") +
                            "&s3p=" + URLEncoder.encode(s3pField.getText().toString(), "UTF-8") +
                            "&d4p=" + URLEncoder.encode(d4pField.getText().toString(), "UTF-8") +
                            "&p3p=" + URLEncoder.encode(p3pField.getText().toString(), "UTF-8");

                    OutputStreamWriter writer = new OutputStreamWriter(con.getOutputStream());
                    writer.write(postData);
                    writer.flush();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    writer.close();
                    reader.close();
                    con.disconnect();

                    return response.toString();
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                handleUserCreationResult(result);
            }
        }.execute(username, password, firstName, lastName, branchCode, String.valueOf(coordinatorId));
    }

    /**
     * Only a reply with success true and exists false goes on to createBranch; exists true shows a
     * duplicate-username message, and any other reply shows the server's message, which prints as
     * null when absent.
     */
    private void handleUsernameCheckResult(String result) {
        try {
            if (result == null) {
                statusText.setText("Error: No response from server");
                createUserButton.setEnabled(true);
                return;
            }

            JSONParser parser = new JSONParser();
            try {
                JSONObject json = (JSONObject) parser.parse(result);
                Boolean success = (Boolean) json.get("success");
                Boolean exists = (Boolean) json.get("exists");
                String message = (String) json.get("message");

                if (success != null && success && !exists) {
                    // Username is available, proceed to create branch
                    statusText.setText("Username available. Creating branch...");
                    // Code and name are read back from the fields at this moment, so the branch
                    // gets whatever code the last fetch or fallback displayed.
                    String branchCode = branchCodeField.getText().toString();
                    String branchName = branchNameField.getText().toString();
                    createBranch(branchCode, branchName);
                } else if (exists != null && exists) {
                    statusText.setText("Error: Username already exists");
                    createUserButton.setEnabled(true);
                } else {
                    statusText.setText("Error: " + message);
                    createUserButton.setEnabled(true);
                }
            } catch (ParseException e) {
                statusText.setText("Error parsing response: " + result);
                createUserButton.setEnabled(true);
            }

        } catch (Exception e) {
            statusText.setText("Error: " + e.getMessage());
            createUserButton.setEnabled(true);
        }
    }

    /**
     * Runs createUser only after the branch reply succeeds, reading every user field from the form
     * at this point, so edits made while requests were running are what get sent; nothing in this
     * class removes the branch when the user request later fails.
     */
    private void handleBranchCreationResult(String result) {
        try {
            if (result == null) {
                statusText.setText("Error: No response from server");
                createUserButton.setEnabled(true);
                return;
            }

            JSONParser parser = new JSONParser();
            try {
                JSONObject json = (JSONObject) parser.parse(result);
                Boolean success = (Boolean) json.get("success");
                String message = (String) json.get("message");

                if (success != null && success) {
                    statusText.setText("Branch ready. Creating user...");

                    // Proceed to create user
                    String username = usernameField.getText().toString();
                    String password = passwordField.getText().toString();
                    String firstName = firstNameField.getText().toString();
                    String lastName = lastNameField.getText().toString();
                    String branchCode = branchCodeField.getText().toString();

                    if (currentUser != null) {
                        createUser(username, password, firstName, lastName,
                                branchCode, currentUser.getIduser());
                    }

                } else {
                    statusText.setText("Error: " + message);
                    createUserButton.setEnabled(true);
                }
            } catch (ParseException e) {
                statusText.setText("Error parsing branch response: " + result);
                createUserButton.setEnabled(true);
            }

        } catch (Exception e) {
            statusText.setText("Error: " + e.getMessage());
            createUserButton.setEnabled(true);
        }
    }

    /**
     * On success it clears the form, advances branchCounter and fetches the next code, so the next
     * registration gets a new branch code; on any failure it only shows the error and re-enables
     * the button.
     */
    private void handleUserCreationResult(String result) {
        try {
            if (result == null) {
                statusText.setText("Error: No response from server");
                createUserButton.setEnabled(true);
                return;
            }

            JSONParser parser = new JSONParser();
            try {
                JSONObject json = (JSONObject) parser.parse(result);
                Boolean success = (Boolean) json.get("success");
                String message = (String) json.get("message");

                if (success != null && success) {
                    Log.d(TAG, "User created successfully with branch code: " +
                            branchCodeField.getText().toString());

                    statusText.setText("User created successfully!");
                    Toast.makeText(this, "User created successfully!", Toast.LENGTH_LONG).show();

                    // Clear the form
                    clearForm();

                    // Increment local counter first
                    branchCounter++;
                    Log.d(TAG, "Local branch counter incremented to: " + branchCounter);

                    // Re-fetch next branch code from server for the next user
                    statusText.setText("User created! Getting next branch code...");
                    fetchNextBranchCode(); // This will update branchCodeField with next code

                    // Re-enabled without waiting for the refetch; until it replies,
                    // branchCodeField still shows its previous code.
                    createUserButton.setEnabled(true);

                } else {
                    statusText.setText("Error: " + (message != null ? message : "Failed to create user"));
                    createUserButton.setEnabled(true);
                }
            } catch (ParseException e) {
                statusText.setText("Error parsing user creation response: " + result);
                createUserButton.setEnabled(true);
            }

        } catch (Exception e) {
            statusText.setText("Error: " + e.getMessage());
            createUserButton.setEnabled(true);
        }
    }

    /**
     * Resets user and branch inputs but leaves branchCodeField untouched, because the refetch that
     * follows replaces it.
     */
    private void clearForm() {
        // Clear user fields
        firstNameField.setText("");
        middleNameField.setText("");
        lastNameField.setText("");
        usernameField.setText("");
        passwordField.setText("");
        macIdField.setText("");

        // Clear branch fields
        branchNameField.setText("");
        branchAddressField.setText("");
        branchClusterField.setText("");

        // Reset to defaults
        dailyRentalField.setText("60");
        l2pField.setText("850");
        s3pField.setText("23000");
        d4pField.setText("120000");
        p3pField.setText("850");

        // Reset spinner
        if (positionSpinner != null && positionSpinner.getAdapter() != null) {
            positionSpinner.setSelection(0);
        }
    }
}
