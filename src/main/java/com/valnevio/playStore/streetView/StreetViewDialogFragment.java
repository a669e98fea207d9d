package com.valnevio.playStore.streetView;

import androidx.fragment.app.DialogFragment;

/**
 * The Street View information dialog (nav destination streetViewInfoDialogFragment), which takes the
 * activity's CoreViewModel (constraint.DispatchLambda kind 21). Its content is not written here.
 */
public class StreetViewDialogFragment extends DialogFragment {
}
