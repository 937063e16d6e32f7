(ns immutant.web
  "Stand-in for Immutant's web server, which no registry here serves: run and stop only. It serves
  a Ring handler on localhost through the JDK's com.sun.net.httpserver."
  (:require [clojure.string :as str])
  (:import (com.sun.net.httpserver HttpHandler HttpServer)
           (java.net InetSocketAddress)))

(defn- request [exchange port]
  {:request-method (keyword (str/lower-case (.getRequestMethod exchange)))
   :uri (.getPath (.getRequestURI exchange))
   :query-string (.getRawQuery (.getRequestURI exchange))
   :headers (into {} (for [[k vs] (.getRequestHeaders exchange)] [(str/lower-case k) (str/join "," vs)]))
   :body (.getRequestBody exchange)
   :server-port port
   :remote-addr (.getHostAddress (.getAddress (.getRemoteAddress exchange)))})

(defn run [handler {:keys [port]}]
  (doto (HttpServer/create (InetSocketAddress. "localhost" (int port)) 0)
    (.createContext "/" (reify HttpHandler
                          (handle [_ exchange]
                            (with-open [exchange exchange]
                              (let [{:keys [status headers body]} (handler (request exchange port))
                                    bytes (some-> body (.getBytes "UTF-8"))]
                                (doseq [[k v] headers] (.add (.getResponseHeaders exchange) (name k) (str v)))
                                (.sendResponseHeaders exchange status (if bytes (alength bytes) -1))
                                (some->> bytes (.write (.getResponseBody exchange))))))))
    (.start)))

(defn stop [server]
  (.stop server 0))
