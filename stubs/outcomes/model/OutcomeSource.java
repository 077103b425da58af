/* Stand-in for a OneSignal 4 internal (an outcome's source; unnamed in the tree, the type of
   OutcomeEvent.outcomeSource): its direct and indirect influence bodies. */
package outcomes.model;

public class OutcomeSource {
    public OutcomeSourceBody directBody;
    public OutcomeSourceBody indirectBody;
}
