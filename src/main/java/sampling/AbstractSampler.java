/*
 * Base for samplers that pass a fixed sampled flag to the Sampler constructor.
 */
package sampling;

import tracing.Sampler;

public abstract class AbstractSampler extends Sampler
    {
        protected AbstractSampler(boolean isSampled)
        {
            super(isSampled);
        }
    }
