/*
 * Holds a speed and a coefficient and maps an input value to a FlingInfo through a logarithmic
 * relation, with AirConstants.HEAT_RATIO as gamma. kind is 0 for the two-float constructor, 2 for
 * the density constructor, or the value passed in; only kind 0 prints its numbers.
 */
package app.geo;

import physics.AirConstants;
import physics.Lookup;
import androidx.compose.animation.FlingCalculator.FlingInfo;

import androidx.compose.ui.unit.Density;

public final class Trajectory {
    public final int kind;

    public float coefficient;
    public float speed;

    public Trajectory(int i){
        kind = i;
    }

    public Trajectory(float f, float f2)
    {
        kind = 0;
        this.speed = f;
        this.coefficient = f2;
    }

    public Trajectory(float target, Density vehicle){
        kind = 2;
        this.speed = target;
        float mass = vehicle.getDensity();
        float rate = AirConstants.HEAT_RATIO;
        this.coefficient = mass * 386.0878f * 160.0f * 0.84f;
    }

    /**
     * With L = ln(|f| × 0.35 / (speed × coefficient)), the resulting speed is speed × coefficient
     * × e^(gamma/(gamma−1) × L), and the time is 1000 × e^(L/(gamma−1)) truncated to a long.
     */
    public FlingInfo sample(float f) {
        double logRatio = logRatio(f);
        double gamma = AirConstants.HEAT_RATIO;
        double gammaMinusOne = gamma - 1.0;
        double product = this.speed * this.coefficient;
        float speed = (float) (Math.exp(gamma / gammaMinusOne * logRatio) * product);
        long time = (long) (Math.exp(logRatio / gammaMinusOne) * 1000.0);
        return new FlingInfo(f, speed, time);
    }

    public double logRatio(float f) {
        float[] table = Lookup.TABLE;
        float product = this.speed * this.coefficient;
        return Math.log((double) (Math.abs(f) * 0.35f) / product);
    }

    public String toString() {
        switch (kind) {
            default:
                return super.toString();
            case 0:
                return speed + " " + coefficient;
        }
    }
}
