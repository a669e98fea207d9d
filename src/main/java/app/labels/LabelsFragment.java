package app.labels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import constraint.DispatchLambda;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;

import owners.OwnerProducer;

/**
 * The labels screen: a ComposeView showing ScreenContent kind 1 (the theme around the label screen of
 * kind 0), with the LabelViewModel that the fragment's own store keeps (DispatchLambda kind 17).
 */
public class LabelsFragment extends Fragment {
    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DispatchLambda(17, this, new OwnerProducer(this)));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView view = new ComposeView(requireContext());
        view.setContent((Function2) new b0.a_2(-1430618702, new ScreenContent(this, 1), true));
        return view;
    }
}
