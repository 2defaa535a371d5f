// Stand-in for the SDK's template list page, which can't be had: it shows which type it is for.
package com.meijvd.sdk.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class TemplateFragment extends Fragment {

    public static TemplateFragment newInstance(int id, int position) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("position", position);
        TemplateFragment fragment = new TemplateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        text.setText("Templates of type " + requireArguments().getInt("id"));
        return text;
    }
}
