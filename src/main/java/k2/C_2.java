package k2;

import androidx.navigation.NavController;

/** The NavController as the labels screen holds it (billingState: it leads to the shop). */
public final class C_2 {
    public final NavController controller;

    public C_2(NavController controller) {
        this.controller = controller;
    }
}
