package in.taltarex.paulharrison.model.scorecard;

/**
 * One broken partnership; the scorecard only counts these rows.
 */
public class PartnershipBreak {
}
