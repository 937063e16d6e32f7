(ns welnodor.trident-dev-test
  (:require [clojure.test :refer [deftest is]]
            [clojure.tools.nrepl :as nrepl]
            [mount.core :as mount]
            [welnodor.trident-dev :as dev]
            [welnodor.util.core :refer [derive-config]]))

(defn free-port [] (with-open [s (java.net.ServerSocket. 0)] (.getLocalPort s)))

(defn handler [req] {:status 200 :body (str (:request-method req) (:uri req) "?" (:query-string req))})

(defn fetch [port] (slurp (str "http://localhost:" port "/x?y=1")))

(deftest config-from-maps-and-environment
  (is (= {:derive-config-test-port 4321 :unset 1} (derive-config {:derive-config-test-port 1 :unset 1})))
  (is (= {:port 1 :nrepl-port 7888 :handler :h} (dev/init-config! {:port 1} {:handler :h})))
  (is (= {:port 1 :nrepl-port 7888 :handler :h} dev/config)))

(deftest go-reset-and-init-serve
  (let [port (free-port)]
    (dev/init-config! {:port port :handler handler})
    (dev/go)
    (is (= ":get/x?y=1" (fetch port)))
    (let [before dev/server]
      (dev/reset)
      (is (not (identical? before dev/server))))
    (is (= ":get/x?y=1" (fetch port)))
    (mount/stop))
  (let [port (free-port) nrepl-port (free-port)]
    (dev/init-config! {:port port :nrepl-port nrepl-port :handler handler})
    (dev/init)
    (is (= ":get/x?y=1" (fetch port)))
    (with-open [conn (nrepl/connect :port nrepl-port)]
      (is (= [3] (nrepl/response-values (nrepl/message (nrepl/client conn 5000) {:op "eval" :code "(clojure.core/+ 1 2)"})))))
    (mount/stop)))
