/*
 * Subscription screen. onCreate applies the layout, the insets listener and the status bar
 * styling, and initialises the shared BillingManager with this activity. It then fills the
 * configured price into the title and button texts and wires the subscribe and close buttons.
 */
package it.eltavan.rimusic.kang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat$Api21Impl;

import com.music.downloader.sptfifst.R;

import it.eltavan.rimusic.kang.BillingManager;


import it.eltavan.rimusic.ui.components.themed.RandomKt;
import it.eltavan.rimusic.ranges.RangesKt;

import okhttp3.internal.Util$$ExternalSyntheticLambda0;

public class SubsActivity extends AppCompatActivity {

    public ImageButton close;
    public TextView title , subBtn;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subs);
        View main = findViewById(R.id.main);
        Util$$ExternalSyntheticLambda0 insetsListener = new Util$$ExternalSyntheticLambda0(14);
        ViewCompat$Api21Impl.setOnApplyWindowInsetsListener(main, insetsListener);
        RandomKt.setStatusBarColor(this);
        RandomKt.setStatusBarLightMode(this);
        BillingManager manager = BillingManager.getInstance();
        // Runs before the buttons are wired; SubscribeClickListener does nothing until the billing
        // client reports ready.
        manager.init(this);

        close = findViewById(R.id.close);
        title = findViewById(R.id.title);
        subBtn = findViewById(R.id.sub_btn);
        // The layout texts act as format patterns, and SubPrice from the config fills the
        // placeholder; for example, a pattern "Only %s" with price "1.99" gives "Only 1.99".
        String titleText = String.format(title.getText().toString(),RangesKt.getFreeMusic().SubPrice);
        String buttonText = String.format(subBtn.getText().toString(),RangesKt.getFreeMusic().SubPrice);
        title.setText(titleText);
        subBtn.setText(buttonText);

        subBtn.setOnClickListener(new SubscribeClickListener());
        // classId 0 makes ClickDispatcher finish this activity.
        close.setOnClickListener(new ClickDispatcher(this,0));
    }

}
