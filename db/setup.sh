#!/usr/bin/env bash
# Creates (or recreates) the two databases the program uses on the local MariaDB:
#   mtc_central  - stand-in for the vendor's central database, loaded from stubs/central.sql
#   mtc_notaria  - the notary office's database, loaded from db/*.sql in name order
# and the user notaria/notaria with all privileges on both. Both databases are dropped first, so
# every run starts from the same state. Run as root: it talks to the server through root's unix
# socket. Starts the server when it is not running.
set -euo pipefail

cd "$(dirname "$0")/.."

SQL=(mariadb --protocol=socket -uroot --default-character-set=utf8mb4)

servidor_activo() {
    mariadb-admin --protocol=socket -uroot ping >/dev/null 2>&1
}

if ! servidor_activo; then
    if [ -d /run/systemd/system ]; then
        systemctl start mariadb
    else
        mkdir -p /run/mysqld
        chown mysql:mysql /run/mysqld
        nohup mysqld_safe </dev/null >/dev/null 2>&1 &
    fi
    for _ in $(seq 1 60); do
        servidor_activo && break
        sleep 1
    done
    if ! servidor_activo; then
        echo "MariaDB did not start" >&2
        exit 1
    fi
fi

"${SQL[@]}" <<'EOF'
DROP DATABASE IF EXISTS mtc_central;
DROP DATABASE IF EXISTS mtc_notaria;
CREATE DATABASE mtc_central CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE DATABASE mtc_notaria CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE USER IF NOT EXISTS 'notaria'@'localhost' IDENTIFIED BY 'notaria';
CREATE USER IF NOT EXISTS 'notaria'@'127.0.0.1' IDENTIFIED BY 'notaria';
ALTER USER 'notaria'@'localhost' IDENTIFIED BY 'notaria';
ALTER USER 'notaria'@'127.0.0.1' IDENTIFIED BY 'notaria';
GRANT ALL PRIVILEGES ON mtc_central.* TO 'notaria'@'localhost';
GRANT ALL PRIVILEGES ON mtc_notaria.* TO 'notaria'@'localhost';
GRANT ALL PRIVILEGES ON mtc_central.* TO 'notaria'@'127.0.0.1';
GRANT ALL PRIVILEGES ON mtc_notaria.* TO 'notaria'@'127.0.0.1';
FLUSH PRIVILEGES;
EOF

echo "Loading stubs/central.sql into mtc_central"
"${SQL[@]}" mtc_central < stubs/central.sql

for archivo in $(ls db/*.sql | LC_ALL=C sort); do
    echo "Loading $archivo into mtc_notaria"
    "${SQL[@]}" mtc_notaria < "$archivo"
done

echo "Databases mtc_central and mtc_notaria are ready"
