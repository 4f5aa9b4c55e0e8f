/*
 * Central registry holding the synchronous checks, the asynchronous risk monitors and the
 * listeners told about them, reached through a lazily created shared instance. The constructor
 * fills both lists, and every asynchronous monitor receives one dispatcher that forwards each
 * event to all registered AsyncRiskListeners. collectRisksExcluding copies the check list, drops
 * excluded types, runs the rest in order and hands the results to every RiskCallback before
 * returning them. Monitors are started only by startAll or startWithLifecycle, and
 * destroyAsyncRisks calls destroy on each; all lists are plain ArrayLists with no locking.
 */
package app.risk;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.zx.sercurity.AsyncRiskInterface;
import com.zx.sercurity.BatteryRiskCountDown;
import com.zx.sercurity.ChargingRiskCountDown;
import com.zx.sercurity.MovementDetectorRiskCountDown;
import com.zx.sercurity.RootAsyncRisk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RiskManager {

  // 实例
  public static RiskManager instance;

  // 风险具体检测运行类
  public final List<RiskCheck<?>> checks = new ArrayList<>();

  // 异步风险检测
  public final List<AsyncRiskInterface<?>> asyncRisks = new ArrayList<>();

  // 风险回调,存放监听
  public final List<RiskCallback> riskCallbacks = new ArrayList<>();
  // 异步检测到风险监听
  public final List<AsyncRiskListener> asyncListeners = new ArrayList<>();

  // 实例化风险检测 (添加到相应的列表)
  public RiskManager() {
    // Registration order is the order results appear in the collected list.
    checks.add(new SimStateChecker());
    checks.add(new EmulatorRisk());
    checks.add(new DeveloperSettingsRisk());
    checks.add(new AccessibilityRisk());
    checks.add(new MtManagerRisk());
    checks.add(new ProxyRisk());
    checks.add(new VpnChecker());
    checks.add(new CertificateRisk());
    checks.add(new ExtraRisk());
    checks.add(new RootDetector());
    // dispatcher is declared after the constructor, but field initializers run before the
    // constructor body, so it is already set here.
    asyncRisks.add(new MovementDetectorRiskCountDown(dispatcher));
    asyncRisks.add(new BatteryRiskCountDown(dispatcher));
    asyncRisks.add(new ChargingRiskCountDown(dispatcher));
    asyncRisks.add(new RootAsyncRisk(dispatcher));
  }


  // 创建分发器, 分发器中调用各自的处理方法 并且告诉那些监听者风险直或状态发生改变
  public final AsyncRiskListener dispatcher = new AsyncRiskListener() {
    @Override
    public void onFindAsyncRisk(RiskResult<?> result) {
      // The list is read on every event, so listeners added later still receive events; adding or
      // removing one from inside a callback throws ConcurrentModificationException.
      for (AsyncRiskListener asyncListener : asyncListeners) {
        asyncListener.onFindAsyncRisk(result);
      }
    }

    @Override
    public void onAsyncRiskStateChange(RiskResult<?> riskResult) {
      for (AsyncRiskListener asyncListener : asyncListeners) {
        asyncListener.onAsyncRiskStateChange(riskResult);
      }
    }
  };

  /**
   * get 模式。是否存在实例，如果存在直接获取，不存在在创建
   */
  public static RiskManager getInstance() {
    // Creates the instance on the first call; the second null check inside the lock stops two
    // threads that both saw null from each creating one.
    if (instance == null) {
      synchronized (RiskManager.class) {
        if (instance == null)
          instance = new RiskManager();
      }
    }
    return instance;
  }


  /**
   * 添加异步风险检测的监听
   */
  public void addAsyncListener(AsyncRiskListener asyncRainRisk) {
    asyncListeners.add(asyncRainRisk);
  }

  /**
   * 添加回调，让外部自己处理
   */
  public void addRiskCallback(RiskCallback callback) {
    riskCallbacks.add(callback);
  }

  /**
   * 移除检测类
   */
  @SafeVarargs
  public final void removeChecks(Class<? extends RiskCheck<?>>... riskCheck) {
    // Removes every check that is an instance of any given class, subclasses included; with no
    // arguments nothing is removed.
    Iterator<RiskCheck<?>> iterator = checks.iterator();
    outer:
    while (iterator.hasNext()) {
      final RiskCheck<?> realRiskCheck = iterator.next();
      for (Class<? extends RiskCheck<?>> inRiskCheck : riskCheck) {
        if (inRiskCheck.isInstance(realRiskCheck)) {
          iterator.remove();
          // Moving on once one class matched keeps iterator.remove to at most one call per
          // element.
          continue outer;
        }
      }
    }
  }

  /**
   * 移除异步检测的风险
   */
  @SafeVarargs
  public final void removeAsyncRisks(Class<? extends AsyncRiskInterface<?>>... riskCheck) {
    // Same matching as removeChecks, applied to the monitors; removed monitors are not destroyed
    // here.
    Iterator<AsyncRiskInterface<?>> iterator = asyncRisks.iterator();
    outer:
    while (iterator.hasNext()) {
      final AsyncRiskInterface<?> realAsyncRisk = iterator.next();
      for (Class<? extends AsyncRiskInterface<?>> inRiskCheck : riskCheck) {
        if (inRiskCheck.isInstance(realAsyncRisk)) {
          iterator.remove();
          continue outer;
        }
      }
    }
  }

  /**
   * 移除监听
   */
  public void removeAsyncListener(AsyncRiskListener asyncListener) {
    // Removes only the first equal entry, so a listener added twice stays registered once.
    asyncListeners.remove(asyncListener);
  }

  /**
   * 移除回调
   */
  public void removeRiskCallback(RiskCallback callback) {
    riskCallbacks.remove(callback);
  }

  /**
   * 销毁所有异步检测
   */
  public void destroyAsyncRisks() {
    // destroy is called on each monitor, but none is removed from the list.
    for (AsyncRiskInterface<?> listener : asyncRisks) {
      listener.destroy();
    }
  }

  /**
   * manual startup.
   */
  public void startAll(Context context) {
    for (AsyncRiskInterface<?> asyncRiskInterface : asyncRisks) {
      asyncRiskInterface.startCheck(context);
    }
  }

  /**
   * start with active lifecycle.
   */
  public void startWithLifecycle(Context context, Lifecycle lifecycle) {
    for (AsyncRiskInterface<?> riskChecker : asyncRisks) {
      // Each call runs startCheck again on every monitor, so calling this and startAll both starts
      // each monitor twice.
      lifecycle.addObserver(riskChecker);
      riskChecker.startCheck(context);
    }
  }

  public ArrayList<RiskResult2<?>> collectRisks(Context context) {
    // Runs every registered check; with the typed empty list the exclusion loop is skipped
    // entirely.
    return collectRisksExcluding(context, Collections.<Class<? extends RiskCheck<?>>>emptyList());
  }

  public ArrayList<RiskResult2<?>> collectRisksExcluding(Context context, List<Class<? extends RiskCheck<?>>> excludes) {
    ArrayList<RiskResult2<?>> riskResults = new ArrayList<>();
    // Works on a copy so exclusions never alter the registered checks.
    ArrayList<RiskCheck<?>> realChecks = new ArrayList<>(checks);
    {
      Iterator<RiskCheck<?>> iterator = realChecks.iterator();
      outer:
      while (!excludes.isEmpty() && iterator.hasNext()) {
        final RiskCheck<?> next = iterator.next();
        for (Class<? extends RiskCheck<?>> exclude : excludes) {
          if (exclude.isInstance(next)) {
            iterator.remove();
            continue outer;
          }
        }
      }
    }
    for (RiskCheck<?> check : realChecks) {
      // A check that throws ends collection, and no callback runs.
      riskResults.add(check.check(context));
    }
    for (RiskCallback riskCallback : riskCallbacks) {
      // Each callback receives the same list object that is returned, so a callback that changes
      // it changes the caller's result too.
      riskCallback.onRisk(riskResults);
    }
    return riskResults;
  }
}
