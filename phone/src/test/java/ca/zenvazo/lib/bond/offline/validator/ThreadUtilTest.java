package ca.zenvazo.lib.bond.offline.validator;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The blocking wait that the offline validators and the download sync put around their network callbacks. */
public class ThreadUtilTest {

  @Test(timeout = 5000)
  public void aCallbackThatAnswersBeforeTheWaitStillWakesIt() {
    Object call = new Object();
    // a fast or cached reply notifies before the worker reaches its wait
    ThreadUtil.doNotifyAll(call);
    assertTrue(ThreadUtil.doWait(call));
  }
}
