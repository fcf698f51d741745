package com.vivo.mobilead.unified.base;

/** Plain stand-in for the vivo ad SDK (served by no registry): the parameters of an ad request; the placeholders play no video. */
public class AdParams {

    private final String positionId;

    private AdParams(Builder builder) {
        this.positionId = builder.positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setVideoPolicy(int policy) {
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
