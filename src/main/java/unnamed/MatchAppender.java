package unnamed;

public final class MatchAppender implements MatchHandler {
    public final KeySource[] ipas;
    
    public MatchAppender(KeySource[] ipas) {
        Preconditions.checkNotNull(ipas, "ipas");
        this.ipas = ipas;
    }
    
    @Override
    public void appendIpa(String matchedString, TransliterationSink soFar) {
        Preconditions.checkNotNull(matchedString, "matchedString");
        Preconditions.checkNotNull(soFar, "");
        for (KeySource ipa : this.ipas) {
            soFar.processEvent(EventFactory.createEvent(matchedString, ipa));
        }
    }
}
