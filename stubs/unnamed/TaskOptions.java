package unnamed;

/** Stand-in for the ad SDK's signal record that the reflective tasks fill in. */
public class TaskOptions {
    public Long longValue;
    public Long value;
    public long uptime;
    public long currentTime;
    public long timeDelta;
    public long sampleTime;
    public long longResult;
    public long firstResult;
    public long secondResult;
    public int thirdResult;
    public Long primaryValue;
    public Long secondaryValue;
    public Long firstLong;
    public Long secondLong;
    public String extraString;

    public void setLongValue(Long longValue) {
        this.longValue = longValue;
    }

    public void setValue(Long value) {
        this.value = value;
    }

    public void setUptime(long uptime) {
        this.uptime = uptime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setTimeDelta(long timeDelta) {
        this.timeDelta = timeDelta;
    }

    public void setSampleTime(long sampleTime) {
        this.sampleTime = sampleTime;
    }

    public void setLong(long longResult) {
        this.longResult = longResult;
    }

    public void setFirstResult(long firstResult) {
        this.firstResult = firstResult;
    }

    public void setSecondResult(long secondResult) {
        this.secondResult = secondResult;
    }

    public void setThirdResult(int thirdResult) {
        this.thirdResult = thirdResult;
    }

    public void setPrimaryValue(Long primaryValue) {
        this.primaryValue = primaryValue;
    }

    public void setSecondaryValue(Long secondaryValue) {
        this.secondaryValue = secondaryValue;
    }

    public void setFirstLong(Long firstLong) {
        this.firstLong = firstLong;
    }

    public void setSecondLong(Long secondLong) {
        this.secondLong = secondLong;
    }

    public void setExtraString(String extraString) {
        this.extraString = extraString;
    }
}
