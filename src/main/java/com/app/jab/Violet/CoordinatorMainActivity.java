package com.app.jab.Violet;

import Model.User;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.jab.Violet.databinding.ActivityCoordinatorMainBinding;

/**
 * The coordinator's home screen, the app's start. The sign-in screen is not in this source, so
 * whoever starts the app sets the signed-in coordinator in {@link #user}.
 */
public class CoordinatorMainActivity extends AppCompatActivity {
    public static User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCoordinatorMainBinding binding = ActivityCoordinatorMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.coordinatorName.setText(user.getFirstname() + " " + user.getLastname());

        binding.incomeDashboardCard.setOnClickListener(v -> {
            Intent intent = new Intent(this, CoordinatorIncomeDashboardActivity.class);
            intent.putExtra("coordinatorId", user.getIduser());
            intent.putExtra("coordinatorName", user.getFirstname());
            startActivity(intent);
        });

        binding.createUserCard.setOnClickListener(v ->
                startActivity(new Intent(this, UnifiedUserRegistrationActivity.class)));
    }
}
