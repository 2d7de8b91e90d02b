package in.taltarex.paulharrison.model.scorecard;

/**
 * Innings 3 of the onScoring feed, shaped as Innings1.
 */
public class Innings3 extends Innings1 {
}
