(ns ^{:clojure.tools.namespace.repl/load false} mount.core
  "Stand-in for mount, which no registry here serves: only the members that welnodor.trident-dev
  calls. States live in one registry, keyed by the state var's name, and are started in :order.")

(defonce ^:private states (atom {}))

(deftype DerefableState [name]
  clojure.lang.IDeref
  (deref [_] (:value (@states name))))

(defn running-noop? [name]
  (contains? (:status (@states name)) :started))

(defn mount-it [state-var name state]
  (swap! states assoc name (assoc state :var state-var)))

(defn current-state [name]
  @(->DerefableState name))

(defn start []
  {:started (vec (for [[name {:keys [var status] :as state}] (sort-by (comp :order val) @states)
                       :when (contains? status :stopped)]
                   (let [value ((:start state))]
                     (alter-var-root var (constantly value))
                     (swap! states update name assoc :value value :status #{:started})
                     name)))})

(defn stop []
  {:stopped (vec (for [[name {:keys [status] :as state}] (reverse (sort-by (comp :order val) @states))
                       :when (contains? status :started)]
                   (do ((:stop state))
                       (swap! states update name #(-> % (dissoc :value) (assoc :status #{:stopped})))
                       name)))})
