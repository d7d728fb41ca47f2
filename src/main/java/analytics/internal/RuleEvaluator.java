/*
 * Runs two ordered rule tables against a GoalModifier. Main rules may change its descKey, and a
 * snapshot taken before each rule is restored when the rule's outcome calls for it. Fallback rules
 * then run in key order.
 */
package analytics.internal;

import java.util.Collections;
import java.util.TreeMap;

public final class RuleEvaluator {
    /**
     * The TreeMap keys set the run order, so keys 3 and 1 run as 1 then 3.
     */
    public final TreeMap<Integer, AnchorUtils> ruleMap;
    public final TreeMap<Integer, AnchorUtils> fallbackRuleMap;

    public RuleEvaluator() {
        TreeMap<Integer, AnchorUtils> treeMap = new TreeMap<>();
        this.ruleMap = treeMap;
        this.fallbackRuleMap = new TreeMap<>();
    }

    public final void evaluateRules(EvalContext evaluationTime, GoalModifier paintSkillGradationProgram) {
        ModifierWrapper programModifierWrapper = new ModifierWrapper(paintSkillGradationProgram);
        TreeMap<Integer, AnchorUtils> treeMap = this.ruleMap;
        for (Integer intValue : treeMap.keySet()) {
            int intValue2 = intValue;
            // The snapshot is cloned, so later changes to descKey leave it untouched.
            DescKeyType oldDescKey = (DescKeyType) paintSkillGradationProgram.descKey.clone();
            Period result = treeMap.get(Integer.valueOf(intValue2)).evaluate(evaluationTime, Collections.singletonList(programModifierWrapper));
            int ruleResult = -1;
            if (result instanceof GameState) {
                ruleResult = ValueUtils.toInt(((GameState) result).value);
            }
            // An outcome of 2, or a result that is not a GameState (left at -1), restores the
            // snapshot and undoes the rule's change. Any other outcome keeps the change.
            if (ruleResult == 2 || ruleResult == -1) {
                paintSkillGradationProgram.descKey = oldDescKey;
            }
        }
        TreeMap<Integer, AnchorUtils> treeMap2 = this.fallbackRuleMap;
        // Fallback rules run after every main rule, without a snapshot or restore of descKey.
        for (Integer intValue3 : treeMap2.keySet()) {
            int intValue4 = intValue3;
            Period result2 = treeMap2.get(Integer.valueOf(intValue4)).evaluate(evaluationTime, Collections.singletonList(programModifierWrapper));
            int result2Int = -1;
            if (result2 instanceof GameState) {
                result2Int = ValueUtils.toInt(((GameState) result2).value);
            }
        }
    }
}
