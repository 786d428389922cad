// Stand-in for the engagement SDK's JS core (engagement.js, not in the tree). It implements only
// what the native SDK calls on window.engagement: it loads the nudge definitions of the app's
// users from the engagement service (GET <serverUrl>/sdk/v1/nudges through the native fetch
// bridge), keeps which nudge shows which step with which answers, hands each step to the native
// renderer (nudgeServices.renderNudge), and reports what the user does as analytics events
// (IntegrationsBridge.track). Triggers it knows: "analytics_event" (a forwarded event of that
// name), "immediately" (the next screen), "direct" (the nudge that the trigger names) and the
// native detectors' types. pinPositioning.position places a pin nudge beside its
// target (the side asked for, or for "auto" below it when it fits, else above) and aligns it.
var window = globalThis;

(function () {
  var state = {
    apiKey: null,
    options: {},
    user: null,
    nudges: [],
    shown: {},        // variantId -> { stepIndex, responses, status }
    themeMode: null,
    enabled: true,
    screen: null,
    lastEvent: null,
    lastTrigger: null,
    debugVariantId: null,
  };
  var pending = {};
  var nextMsgId = 1;

  window.__resolveAsyncNativeBridge = function (msgId, ok, payload) {
    var callback = pending[msgId];
    delete pending[msgId];
    if (callback) callback(ok, payload);
  };

  function callNative(method, args, callback) {
    var msgId = String(nextMsgId++);
    pending[msgId] = callback || function () {};
    asyncNativeBridge(method, msgId, JSON.stringify(args || {}));
  }

  function serverUrl() {
    var url = state.options.serverUrl;
    if (!url) url = state.options.serverZone === 'EU' ? 'https://gs.eu.amplitude.com' : 'https://gs.amplitude.com';
    return url.replace(/\/+$/, '');
  }

  function track(eventType, properties) {
    IntegrationsBridge.track(JSON.stringify({ event_type: eventType, event_properties: properties || {} }));
  }

  function findNudge(key) {
    for (var i = 0; i < state.nudges.length; i++) {
      var n = state.nudges[i];
      if (n.flagKey === key || String(n.variantId) === String(key)) return n;
    }
    return null;
  }

  function theme() {
    if (state.themeMode === 'DARK') return { mode: 'dark' };
    if (state.themeMode === 'LIGHT') return { mode: 'light' };
    return undefined;
  }

  function render(nudge, stepIndex) {
    if (!state.enabled || !nudge || stepIndex < 0 || stepIndex >= nudge.steps.length) return false;
    var entry = state.shown[nudge.variantId] || { responses: {} };
    entry.stepIndex = stepIndex;
    entry.status = 'visible';
    state.shown[nudge.variantId] = entry;
    var args = { nudge: nudge, stepIndex: stepIndex, surveyResponses: entry.responses };
    var t = theme();
    if (t) args.theme = t;
    track('[Guides-Surveys] Step Viewed', { '[Guides-Surveys] Flag Key': nudge.flagKey, '[Guides-Surveys] Step Index': stepIndex });
    return nudgeServices.renderNudge(JSON.stringify(args));
  }

  function byId(variantId) {
    for (var i = 0; i < state.nudges.length; i++) {
      if (state.nudges[i].variantId === variantId) return state.nudges[i];
    }
    return null;
  }

  function close(variantId, status) {
    var entry = state.shown[variantId];
    if (entry) entry.status = status;
    nudgeServices.dismissNudge(variantId);
  }

  function showTriggered(matches) {
    state.nudges.forEach(function (nudge) {
      if (!state.shown[nudge.variantId] && matches(nudge.triggerConfig || {})) render(nudge, 0);
    });
  }

  // Whether what the core holds now (the screen, the last forwarded event and trigger) meets a
  // nudge's trigger; a nudge without one waits for nothing.
  function triggerMet(config) {
    if (!config.type) return true;
    if (config.type === 'immediately') return state.screen !== null;
    if (config.type === 'analytics_event') return !!config.data && config.data.event === state.lastEvent;
    return config.type === state.lastTrigger;
  }

  // Whether the current screen matches one of the page-targeting rules (isExclude: the rules that
  // keep it out).
  function screenMatches(targeting, exclude) {
    var s = state.screen || '';
    return ((targeting && targeting.configs) || []).some(function (c) {
      if (!!c.isExclude !== exclude) return false;
      var u = c.url;
      switch (c.matchType) {
        case 'contains': return s.indexOf(u) >= 0;
        case 'startsWith': return s.indexOf(u) === 0;
        case 'endsWith': return s.slice(s.length - u.length) === u;
        case 'regex': return new RegExp(u).test(s);
        case 'pattern': return new RegExp('^' + u.replace(/[.+?^${}()|[\]\\]/g, '\\$&').replace(/\*/g, '.*') + '$').test(s);
        default: return s === u;
      }
    });
  }

  window.engagement = {
    init: function (apiKey, options) {
      state.apiKey = apiKey;
      state.options = options || {};
      return true;
    },
    boot: function (user) {
      state.user = user;
      var query = '?user_id=' + encodeURIComponent(user.user_id || '') + '&device_id=' + encodeURIComponent(user.device_id || '');
      callNative('fetch', {
        url: serverUrl() + '/sdk/v1/nudges' + query,
        options: { method: 'GET', headers: { Authorization: 'Api-Key ' + state.apiKey } },
      }, function (ok, payload) {
        if (!ok) { console.warn('engagement: nudges not loaded: ' + payload); return; }
        var response = JSON.parse(payload);
        if (!response.ok) { console.warn('engagement: nudges not loaded, status ' + response.status); return; }
        state.nudges = JSON.parse(response.data).nudges || [];
        onTestUserStateLoaded(false);
      });
    },
    list: function () {
      return JSON.stringify(state.nudges.map(function (n) {
        var entry = state.shown[n.variantId];
        return { id: n.variantId, title: n.title, status: entry ? entry.status : 'available', step: entry ? entry.stepIndex : 0 };
      }));
    },
    show: function (key, stepIndex) { return render(findNudge(key), stepIndex || 0); },
    showById: function (variantId) { return render(byId(variantId), 0); },
    reset: function (key, stepIndex) {
      var nudge = findNudge(key);
      if (!nudge) return false;
      delete state.shown[nudge.variantId];
      return render(nudge, stepIndex || 0);
    },
    refresh: function () { if (state.user) window.engagement.boot(state.user); },
    screen: function (name) {
      state.screen = name;
      state.lastTrigger = 'immediately';
      showTriggered(function (config) { return config.type === 'immediately'; });
    },
    forwardEvent: function (event) {
      state.lastEvent = event.event_type;
      state.lastTrigger = 'analytics_event';
      showTriggered(function (config) {
        return config.type === 'analytics_event' && config.data && config.data.event === event.event_type;
      });
    },
    trigger: function (type, detail) {
      state.lastTrigger = type;
      if (type === 'direct') return render(byId(JSON.parse(detail).nudgeId), 0);
      showTriggered(function (config) { return config.type === type; });
    },
    closeAll: function () {
      Object.keys(state.shown).forEach(function (id) {
        if (state.shown[id].status === 'visible') close(Number(id), 'dismissed');
      });
    },
    dismiss: function (variantId, reason) {
      var entry = state.shown[variantId];
      if (!entry || entry.status !== 'visible') return;
      entry.status = reason === 'complete' ? 'completed' : 'dismissed';
      entry.reason = reason;
      var nudge = byId(variantId);
      track(reason === 'complete' ? '[Guides-Surveys] Completed' : '[Guides-Surveys] Dismissed',
        { '[Guides-Surveys] Flag Key': nudge ? nudge.flagKey : null, '[Guides-Surveys] Reason': reason });
    },
    buttonClicked: function (variantId, label) {
      var nudge = byId(variantId);
      track('[Guides-Surveys] Button Clicked', { '[Guides-Surveys] Flag Key': nudge ? nudge.flagKey : null, '[Guides-Surveys] Button Label': label });
    },
    linkClicked: function (variantId, step, url) {
      var nudge = byId(variantId);
      track('[Guides-Surveys] Link Clicked', { '[Guides-Surveys] Flag Key': nudge ? nudge.flagKey : null, '[Guides-Surveys] URL': url });
    },
    updateSurveyResponse: function (variantId, responseJson) {
      var entry = state.shown[variantId];
      if (!entry) return;
      var response = JSON.parse(responseJson);
      entry.responses[response.blockId] = response;
    },
    stepForward: function (variantId) {
      var nudge = byId(variantId);
      var entry = state.shown[variantId];
      if (!nudge || !entry) return;
      var answers = Object.keys(entry.responses);
      if (answers.length > 0) {
        track('[Guides-Surveys] Survey Submitted', {
          '[Guides-Surveys] Flag Key': nudge.flagKey,
          '[Guides-Surveys] Step Index': entry.stepIndex,
          '[Guides-Surveys] Responses': answers.map(function (id) { return entry.responses[id]; }),
        });
        entry.responses = {};
      }
      if (entry.stepIndex + 1 < nudge.steps.length) {
        render(nudge, entry.stepIndex + 1);
      } else {
        window.engagement.dismiss(variantId, 'complete');
        close(variantId, 'completed');
      }
    },
    stepBack: function (variantId) {
      var entry = state.shown[variantId];
      if (entry && entry.stepIndex > 0) render(byId(variantId), entry.stepIndex - 1);
    },
    goToStep: function (variantId, stepIndex) { render(byId(variantId), stepIndex); },
    setThemeMode: function (mode) {
      state.themeMode = mode;
      Object.keys(state.shown).forEach(function (id) {
        var entry = state.shown[id];
        if (entry.status === 'visible') render(byId(Number(id)), entry.stepIndex);
      });
    },
    updateLanguage: function (locale) { state.options.locale = locale; },
    setEnabled: function (enabled) { state.enabled = enabled; },
    shutdown: function () { state.user = null; state.shown = {}; },
    setAutoRefreshInterval: function (seconds) { state.options.autoRefreshInterval = seconds; },
    // Links the app receives: "?ampli_gs_preview=<flag key>" previews that nudge,
    // "?ampli_gs_debug=1" opens the debug toolbar, "=0" closes it. Others are not the SDK's.
    handleLink: function (url) {
      var preview = /[?&]ampli_gs_preview=([^&#]+)/.exec(url);
      if (preview) return !!render(findNudge(decodeURIComponent(preview[1])), 0);
      var debug = /[?&]ampli_gs_debug=([01])/.exec(url);
      if (debug) {
        callNative(debug[1] === '1' ? 'showDebugToolbar' : 'hideDebugToolbar', {});
        return true;
      }
      return false;
    },
    startDebugSession: function (variantId) {
      state.debugVariantId = variantId;
      var nudge = byId(variantId);
      if (!nudge) { simulation.setError('No guide or survey ' + variantId); return; }
      var entry = state.shown[variantId];
      var targeting = nudge.pageTargeting;
      // The core here holds no view tree and no throttles: pinned and clicked elements and custom
      // throttles pass.
      simulation.setContext(JSON.stringify({
        simulatedNudge: nudge,
        currentStepIndex: entry ? entry.stepIndex : 0,
        passesCooldown: !entry || entry.status === 'visible',
        passesSnoozedConditions: !entry || entry.reason !== 'snooze',
        passesPageTargeting: !screenMatches(targeting, true) &&
          (!targeting || !targeting.configs.some(function (c) { return !c.isExclude; }) || screenMatches(targeting, false)),
        passesPinnedElement: true, shouldTemporarilyHide: screenMatches(nudge.temporarilyHideTargeting, false),
        passesTriggerMatch: triggerMet(nudge.triggerConfig || {}),
        passesClickedElement: true, isAnchorableStep: false, passesCustomThrottles: true,
        bypassCustomThrottles: false, screen: state.screen || '',
        endUser: state.user ? { userId: state.user.user_id, deviceId: state.user.device_id, userProperties: state.user.user_properties } : null,
      }));
    },
    stopDebugSession: function () { state.debugVariantId = null; simulation.setContext(null); },
  };

  window.pinPositioning = {
    position: function (target, floating, container, position, alignment) {
      var side = position;
      if (side !== 'top' && side !== 'bottom' && side !== 'left' && side !== 'right') {
        side = target.y + target.height + floating.height <= container.height ? 'bottom' : 'top';
      }
      var vertical = side === 'top' || side === 'bottom';
      var start = vertical ? target.x : target.y;
      var room = vertical ? target.width - floating.width : target.height - floating.height;
      var along = alignment === 'start' ? start : alignment === 'end' ? start + room : start + room / 2;
      var across = side === 'bottom' ? target.y + target.height : side === 'top' ? target.y - floating.height
        : side === 'right' ? target.x + target.width : target.x - floating.width;
      var x = vertical ? along : across;
      var y = vertical ? across : along;
      var arrow = vertical ? { x: target.x + target.width / 2 - x } : { y: target.y + target.height / 2 - y };
      var placement = side + (alignment === 'start' || alignment === 'end' ? '-' + alignment : '');
      return Promise.resolve({ x: x, y: y, placement: placement, arrow: arrow });
    },
  };
})();
