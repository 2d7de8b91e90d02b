package in.taltarex.paulharrison.model.scorecard;

/**
 * Innings 2 of the onScoring feed, shaped as Innings1.
 */
public class Innings2 extends Innings1 {
}
