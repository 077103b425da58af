/*
 * Shows recharge plans in a ViewPager with one tab per sectionNames entry, and each tab lists the
 * plans from the static items list that its SectionFilter accepts. onCreate loads the circle and
 * service code arrays, attaches the pager to the tabs and opens the picker dialog at once. The
 * change button opens the picker again. The picker's submit goes to RechargeSubmitListener
 * together with both spinners and the dialog. refreshPlans makes every tab rebuild its list,
 * because the adapter reports every fragment as gone. The selection and the plans sit in static
 * fields, so they outlive any one activity instance.
 */
package com.quavinor.callhi.story.anynum.ber.appData.RechargePlan;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.admanager.AdManager;

import java.util.ArrayList;

import app.recharge.RechargeRequestInfo;
import app.recharge.RechargeSubmitListener;
import app.recharge.SectionFilter;
import app.ui.listeners2.NearbyRechargeClickListener;

/**
 * Recharge plans of one circle and operator, picked in a dialog, fetched from the plan server
 * (R.string.url) and shown in one tab per plan type.
 */
public class QUAVINOR_RechargePlan extends AppCompatActivity {
    /** Plan types; a plan belongs to tab n when its code contains sectionNames[n-1]. */
    public static final String[] sectionNames = {"TOPUP", "FULLTT", "DATA", "COMBO", "ROAMING"};
    /**
     * Static list that every tab reads when its view is built; nothing here clears it, so after
     * changing it refreshPlans must run for open tabs to show the new plans.
     */
    public static final ArrayList<RechargeRequestInfo> items = new ArrayList<>();
    /**
     * Static and not assigned in this class, so they start out null.
     */
    public static String serviceCode, serviceName, circleCode;

    /**
     * Loaded in onCreate before showSelectDialog first runs, so they are set whenever the picker
     * is on screen.
     */
    public String[] circleCodes, serviceCodes;
    public SectionsPagerAdapter sectionsPagerAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quavinor_rechargeplan);
        AdManager.getInstance().showInterstitial(QUAVINOR_RechargePlan.this);
        findViewById(R.id.ivback).setOnClickListener(new NearbyRechargeClickListener(QUAVINOR_RechargePlan.this, 2));
        findViewById(R.id.btnchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                showSelectDialog();
            }
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.recharge_plan);
        }
        circleCodes = getResources().getStringArray(R.array.circle_codes);
        serviceCodes = getResources().getStringArray(R.array.service_codes);

        // The adapter must exist before the picker opens, since refreshPlans dereferences it.
        sectionsPagerAdapter = new SectionsPagerAdapter();
        ViewPager viewPager = findViewById(R.id.container);
        viewPager.setAdapter(sectionsPagerAdapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        // The picker opens on every onCreate, including re-creation after a configuration change
        // such as rotation.
        showSelectDialog();
    }

    /** Circle and operator picker; its submit button queues the plan request. */
    public final void showSelectDialog() {
        // Inflated with a null parent because AlertDialog supplies the container; each call builds
        // a new view and a new dialog.
        View view = LayoutInflater.from(this).inflate(R.layout.quavinor_rechargedialog, null);
        Spinner circleSpinner = view.findViewById(R.id.spcircle);
        Spinner serviceSpinner = view.findViewById(R.id.spservice);
        // Spinner positions follow the order of the circle_names and service_names arrays.
        circleSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.circle_names)));
        serviceSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.service_names)));
        // create() instead of show() on the builder, so the dialog object exists before it is
        // handed to the submit listener.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.select_operator_circle).setView(view).create();
        // The dialog has no built-in buttons, so apart from back or an outside touch it closes
        // only if this listener does so; that is why it receives the dialog.
        view.findViewById(R.id.btnsubmit).setOnClickListener(new RechargeSubmitListener(this, circleSpinner, serviceSpinner, dialog));
        dialog.show();
    }

    /** Called when items changed: every tab rebuilds its list. */
    public final void refreshPlans() {
        sectionsPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * An inner class so its constructor can reach getSupportFragmentManager;
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible tab's fragment to the resumed
     * state.
     */
    public final class SectionsPagerAdapter extends FragmentPagerAdapter {
        public SectionsPagerAdapter() {
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Positions are 0-based and section numbers 1-based: position 0 gives section 1, the
            // TOPUP tab, matching sectionNames[n-1].
            return PlanSectionFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // One tab per section name, so adding a name to the array adds a tab and its title
            // with no other change here.
            return sectionNames.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return sectionNames[position];
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes notifyDataSetChanged re-create the tab views from the new items.
            return POSITION_NONE;
        }
    }

    /** One tab: the plans whose code matches this section (SectionFilter). */
    public static class PlanSectionFragment extends Fragment {
        /**
         * The number goes into the arguments bundle, so it survives the system re-creating the
         * fragment, which a constructor argument would not.
         */
        public static PlanSectionFragment newInstance(int sectionNumber) {
            PlanSectionFragment fragment = new PlanSectionFragment();
            Bundle args = new Bundle();
            args.putInt("section_number", sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View root = inflater.inflate(R.layout.quavinor_plansection, container, false);
            // The filter receives only this fragment, so what it accepts depends on the fragment
            // and on the plan passed to apply.
            SectionFilter filter = new SectionFilter(this);
            ArrayList<String> rows = new ArrayList<>();
            // The list is walked each time the view is made, so a tab re-created after
            // refreshPlans sees the current items.
            for (RechargeRequestInfo plan : items) {
                if (filter.apply(plan)) {
                    // Each row has three lines: the rupee sign with the price, a bullet and the
                    // validity; then the name; then the description. For example, price 199 and
                    // validity "28 days" start with "₹199  •  28 days".
                    rows.add("\u20B9" + plan.price + "  \u2022  " + plan.validity + "\n" + plan.name + "\n" + plan.description);
                }
            }
            ListView list = root.findViewById(R.id.planlist);
            list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
            // When no plan matches, the list is hidden and the tvempty view is shown instead.
            list.setEmptyView(root.findViewById(R.id.tvempty));
            return root;
        }
    }
}
