;; Starts the dev server with the txauth handler on Datomic Local in memory: a caller, named by
;; the x-uid header, may post new messages of their own as EDN tx-data.
(require '[clojure.edn :as edn]
         '[clojure.spec.alpha :as s]
         '[datomic.client.api :as d]
         '[welnodor.datomic-cloud.client :as client]
         '[welnodor.datomic-cloud.txauth :as txauth]
         '[welnodor.trident-dev :as dev])

(def config {:server-type :datomic-local :storage-dir :mem :system "example" :db-name "messages"})
(d/create-database (d/client config) config)
(def conn (client/connect config))
(d/transact conn {:tx-data [{:db/ident :message/author :db/valueType :db.type/string :db/cardinality :db.cardinality/one}
                            {:db/ident :message/text :db/valueType :db.type/string :db/cardinality :db.cardinality/one}]})

(s/def :message/author string?)
(s/def :message/text string?)
(s/def ::message (s/keys :req [:message/author :message/text]))

(dev/init-config!
 {:handler (fn [req]
             (txauth/handler {:conn conn
                              :authorizers {[nil ::message] (fn [{:keys [uid after]}] (= uid (:message/author after)))}
                              :uid (get-in req [:headers "x-uid"])
                              :params {:tx (edn/read-string (slurp (:body req)))}}))})
(dev/init)
