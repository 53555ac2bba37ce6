// Stand-in for Firebase A/B testing, which can't be had here: keeps the running experiments in
// memory. Each experiment is a map of strings and must name its "experimentId".
package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseABTesting {
    private final List<Map<String, String>> experiments = new ArrayList<>();

    public void replaceAllExperiments(List<Map<String, String>> replacements) throws AbtException {
        for (Map<String, String> experiment : replacements) {
            if (experiment.get("experimentId") == null) {
                throw new AbtException("An experiment has no experimentId: " + experiment);
            }
        }
        experiments.clear();
        experiments.addAll(replacements);
    }

    public List<Map<String, String>> getExperiments() {
        return new ArrayList<>(experiments);
    }
}
